package net.minecraft.world.level.levelgen.feature.treedecorators;

/** Stand-in for the game's cocoa decorator (Minecraft can't be had here): the mod's subclasses place their own blocks. */
public abstract class CocoaDecorator extends TreeDecorator {

    public CocoaDecorator(float probability) {
    }
}
