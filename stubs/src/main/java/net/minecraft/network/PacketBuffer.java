// Stand-in for Minecraft 1.8: the game's packet buffer over a Netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.item.ItemStack;

/**
 * Wraps a ByteBuf and forwards each read or write to it, while Minecraft 1.8's PacketBuffer itself
 * extends ByteBuf.
 */
public class PacketBuffer {

    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf buffer() {
        return buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public short readShort() {
        return buf.readShort();
    }

    public void writeShort(int value) {
        buf.writeShort(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public void writeDouble(double value) {
        buf.writeDouble(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public void func_179252_a(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    public UUID func_179253_g() {
        return new UUID(buf.readLong(), buf.readLong());
    }

    /**
     * Unlike Minecraft 1.8, which throws on strings over 32767 bytes, this checks no length.
     */
    public void func_180714_a(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public String func_150789_c(int maxLength) {
        int length = readVarInt();
        if (length > maxLength * 4) {
            throw new DecoderException("String of " + length + " bytes is longer than " + maxLength * 4 + " bytes");
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new DecoderException("String of " + text.length() + " characters is longer than " + maxLength);
        }
        return text;
    }

    /**
     * Unlike Minecraft 1.8, no NBT tag follows the damage, so a stack here is only the id, a count
     * byte and the damage.
     */
    public void func_150788_a(ItemStack stack) {
        if (stack == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(stack.itemId);
        buf.writeByte(stack.stackSize);
        buf.writeShort(stack.itemDamage);
    }

    public ItemStack func_150791_c() throws IOException {
        short id = buf.readShort();
        return id < 0 ? null : new ItemStack(id, buf.readByte(), buf.readShort());
    }

    private void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    private int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new DecoderException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
