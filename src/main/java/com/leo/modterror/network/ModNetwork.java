/*
 * Registers both jumpscare messages under the modhorror namespace while payload handlers are being
 * registered, so the client can decode each id and act on it.
 */
package com.leo.modterror.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ModNetwork {

    public static void register(RegisterPayloadHandlersEvent event) {
        var registrar = event.registrar("modhorror");

        // enqueueWork moves the screen change off the network thread and onto the main thread,
        // where screens are set.
        registrar.playToClient(
                BrunoJumpscarePacket.TYPE,
                BrunoJumpscarePacket.STREAM_CODEC,
                (packet, context) -> context.enqueueWork(BrunoJumpscarePacket::handleClient)
        );

        registrar.playToClient(
                FlashPacket.TYPE,
                FlashPacket.STREAM_CODEC,
                (packet, context) -> context.enqueueWork(FlashPacket::handleClient)
        );
    }
}
