/*
 * An empty activation message. Executing it turns the caster features on, replies to the server
 * with a ModInitPacket that carries the mod version, and then calls InformationManager.clearAll.
 */
package tv.torvinia.castermod.network.packets.in;

import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.network.BasePacket;
import tv.torvinia.castermod.network.PacketHandler;
import tv.torvinia.castermod.network.packets.out.ModInitPacket;

public class ModActivatePacket extends BasePacket {

	@Override
	public void read(PacketBuffer in) {

	}

	@Override
	public void write(PacketBuffer out) {

	}

	@Override
	public void execute() {
	    CasterMod.instance.activateCasterFeatures();
	    // This is the client's reply to activation; it carries the mod's version.
	    PacketHandler.sendPacket(new ModInitPacket(CasterMod.VERSION));

        InformationManager.clearAll();
	}

}
