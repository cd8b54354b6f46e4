/*
 * An empty message sent from server to client that opens the jumpscare screen when it arrives.
 * ModNetwork registers its type and codec, and queues handleClient onto the main thread of the
 * receiving side.
 */
package com.leo.modterror.network;

import com.leo.modterror.client.BrunoJumpscareScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BrunoJumpscarePacket() implements CustomPacketPayload {

    /**
     * The id modhorror:bruno_jumpscare is what tells this message apart from FlashPacket on the
     * wire.
     */
    public static final Type<BrunoJumpscarePacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("modhorror", "bruno_jumpscare"));

    /**
     * A unit codec writes no bytes and decodes to this single instance, which works because the
     * record carries no fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BrunoJumpscarePacket> STREAM_CODEC =
            StreamCodec.unit(new BrunoJumpscarePacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleClient() {
        Minecraft.getInstance().setScreen(new BrunoJumpscareScreen());
    }
}
