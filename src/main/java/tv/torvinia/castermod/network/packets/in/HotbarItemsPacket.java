/*
 * Carries one player's hotbar contents: a UUID, a short item count, then that many item stacks.
 * execute stores the decoded array on the player's stored information, or logs an error when no
 * team holds that UUID.
 */
package tv.torvinia.castermod.network.packets.in;

import io.netty.handler.codec.DecoderException;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

import tv.torvinia.castermod.CasterMod;
import tv.torvinia.castermod.data.InformationManager;
import tv.torvinia.castermod.data.PlayerInformation;
import tv.torvinia.castermod.network.BasePacket;

public class HotbarItemsPacket extends BasePacket
{

    private UUID uuid;
    private ItemStack[] items;

    @Override
    public void read(PacketBuffer in)
    {
        uuid = in.func_179253_g();

        // The count is read as a signed short, so a negative value makes the array allocation
        // throw before any stack is read.
        items = new ItemStack[in.readShort()];

        for(int i = 0; i < items.length; i++)
        {
            try
            {
                // A stack that fails to decode fails the whole packet, since the following stacks
                // would be misaligned.
                items[i] = in.func_150791_c();
            }
            catch(IOException e)
            {
                throw new DecoderException(e);
            }
        }
    }

    @Override
    public void write(PacketBuffer out)
    {
        out.func_179252_a(uuid);
        // writeShort keeps only the low 16 bits of the length, so an array of 32768 or more
        // entries would not read back correctly on the other side.
        out.writeShort(items.length);
        for(ItemStack stack: items)
            out.func_150788_a(stack);
    }

    @Override
    public void execute()
    {
        PlayerInformation info = InformationManager.getPlayerInformation(uuid);
        if(info == null)
        {
            CasterMod.LOGGER.error(String.format("Received hotbar information for player that is not registered by any team (UUID: %s)", uuid.toString()));
            return;
        }
        info.setItems(items);
    }

}
