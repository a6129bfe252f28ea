package net.minecraft.world.level;

/** Stand-in for the game's level (Minecraft can't be had here): client or server side. */
public class Level implements LevelAccessor {
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }
}
