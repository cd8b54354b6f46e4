// Stand-in for the loader's event where a mod registers its network payloads.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {

    /**
     * The stand-in has one client of the same build, so the version is not checked.
     */
    public PayloadRegistrar registrar(String version) {
        return new PayloadRegistrar();
    }
}
