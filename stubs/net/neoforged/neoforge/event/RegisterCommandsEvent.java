// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
    private final Commands dispatcher;
    public RegisterCommandsEvent(Commands dispatcher) { this.dispatcher = dispatcher; }
    /**
     * NeoForge's returns a CommandDispatcher.
     */
    public Commands getDispatcher() { return dispatcher; }
}
