package net.minecraftforge.event;

/** Stand-in for Forge's tick events (not served here): each server tick posts a START and an END event. */
public class TickEvent {
    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class ServerTickEvent extends TickEvent {

        public ServerTickEvent(Phase phase) {
            super(phase);
        }
    }
}
