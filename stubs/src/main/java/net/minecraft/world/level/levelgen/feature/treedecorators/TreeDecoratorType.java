package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

/** Stand-in for the game's tree decorator type (Minecraft can't be had here): it keeps its codec. */
public class TreeDecoratorType<P extends TreeDecorator> {
    private final Codec<P> codec;

    public TreeDecoratorType(Codec<P> codec) {
        this.codec = codec;
    }

    public Codec<P> codec() {
        return codec;
    }
}
