// Stand-in for Minecraft 1.8: how an item model is placed.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {

    public enum TransformType {
        /**
         * Only GUI exists here; vanilla also lists the other placements.
         */
        GUI
    }
}
