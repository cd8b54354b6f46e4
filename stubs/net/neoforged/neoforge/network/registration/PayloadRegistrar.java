// Stand-in for the loader's payload registrar: keeps each client-bound payload's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {

    /**
     * Every payload the client accepts, by type.
     */
    public static final Map<CustomPacketPayload.Type<?>, ClientHandler<?>> CLIENT_HANDLERS = new HashMap<>();

    /**
     * Only playToClient exists in this stub; NeoForge's registrar also has server-bound and
     * bidirectional variants.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(
            CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> reader,
            IPayloadHandler<T> handler) {
        CLIENT_HANDLERS.put(type, new ClientHandler<>(reader, handler));
        return this;
    }

    public record ClientHandler<T extends CustomPacketPayload>(
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }
}
