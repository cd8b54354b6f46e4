/*
 * An empty message sent from server to client that opens the flash screen when it arrives.
 * ModNetwork registers its type and codec, and queues handleClient onto the main thread of the
 * receiving side.
 */
package com.leo.modterror.network;

import com.leo.modterror.client.CaueFlashScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record FlashPacket() implements CustomPacketPayload {

    public static final Type<FlashPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("modhorror", "caue_flash"));

    /**
     * No payload bytes are sent, and every decode hands back this same instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FlashPacket> STREAM_CODEC =
            StreamCodec.unit(new FlashPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleClient() {
        Minecraft.getInstance().setScreen(new CaueFlashScreen());
    }
}
