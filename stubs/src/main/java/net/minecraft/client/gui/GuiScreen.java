// Stand-in for Minecraft 1.8: a screen with buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * setWorldAndResolution clears the button list and refills it through func_73866_w_. mouseClicked
 * presses only the first button hit, and walks a copy so that a handler may change the list.
 */
public class GuiScreen extends Gui {

    protected Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;

    public void func_73866_w_() {
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_73876_c() {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.field_146292_n) {
            button.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    public void func_175273_b(Minecraft mc, int width, int height) {
        setWorldAndResolution(mc, width, height);
    }

    /** The host sizes the screen: the game, the size, the buttons anew. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** The host: a click presses the button under the pointer. */
    public void mouseClicked(int mouseX, int mouseY) {
        for (GuiButton button : new ArrayList<>(this.field_146292_n)) {
            if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    public List<GuiButton> getButtons() {
        return field_146292_n;
    }
}
