// Stand-in for Minecraft 1.8: the item renderer; it draws nothing and notes each item.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer {

    /** The items drawn since the host last cleared it, in order. */
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_178099_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform) {
        drawn.add(stack);
    }
}
