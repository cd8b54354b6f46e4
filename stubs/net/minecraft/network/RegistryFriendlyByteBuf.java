// Stand-in for the game's packet buffer; the mod's unit codecs write nothing into it.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
