// Stand-in for Minecraft 1.8: what the screens that the main menu opens share, a parent and a Done button (id 0) back to it.
package net.minecraft.client.gui;

public class GuiChildScreen extends GuiScreen {

    protected GuiScreen parent;

    public GuiChildScreen(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 28, 200, 20, "gui.done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        this.field_146297_k.func_147108_a(this.parent);
    }

    public GuiScreen getParent() {
        return parent;
    }
}
