// Stand-in for Minecraft 1.8: a stack of items, by item id.
package net.minecraft.item;

public class ItemStack {

    public final int itemId;
    public final int stackSize;
    public final int itemDamage;

    public ItemStack(int itemId, int stackSize, int itemDamage) {
        this.itemId = itemId;
        this.stackSize = stackSize;
        this.itemDamage = itemDamage;
    }

    @Override
    public String toString() {
        // The item id appears where vanilla prints the item's unlocalized name.
        return stackSize + "x" + itemId + "@" + itemDamage;
    }
}
