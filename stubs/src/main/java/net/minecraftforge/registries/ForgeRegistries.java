package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/** Stand-in for Forge's registries (not served here): the key of the registry the mod fills. */
public class ForgeRegistries {

    public static class Keys {
        public static final RegistryKey<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new RegistryKey<>();
    }

    /** Names a registry of values of type T. */
    public static final class RegistryKey<T> {
    }
}
