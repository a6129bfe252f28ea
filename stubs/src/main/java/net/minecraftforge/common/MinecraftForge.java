package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

/** Stand-in for Forge (not served here): the game's own event bus, which posts its server ticks. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
