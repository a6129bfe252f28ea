/*
 * Sets single Blocks.f_152544_ states on the four horizontal sides of each m_226068_ position,
 * with no gate for the whole tree. Each side draws m_188503_(3) and goes on only for a result
 * above zero and a neighbour that passes m_226059_. It then turns the state with oriented. CODEC,
 * DECORATOR_TYPE and registerTreeDecorator place the class in the tree decorator registry on the
 * mod bus.
 */
package net.mcreator.primordialapex.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtinctTropicsTrunkDecorator extends TrunkVineDecorator {

    /**
     * No constructor is declared, so Codec.unit builds every instance through the default one and
     * stores no fields.
     */
    public static Codec<ExtinctTropicsTrunkDecorator> CODEC = Codec.unit(ExtinctTropicsTrunkDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
            registerHelper -> registerHelper.register("extinct_tropics_tree_trunk_decorator", DECORATOR_TYPE));
    }

    /**
     * Reports DECORATOR_TYPE in place of the parent's result, so this decorator is encoded with
     * CODEC.
     */
    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        context.m_226068_().forEach(pos -> {
            // A result of 0 skips this side and any positive result goes on. Each side draws on
            // its own, so a position gains zero to four blocks.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos = pos.m_122024_();
                if (context.m_226059_(blockpos)) {
                    // Each side gets a single block with no run beneath it. For the same neighbour
                    // call, the facing here is the leaf decorator's (EAST in both, and so on).
                    context.m_226061_(blockpos, oriented(Blocks.f_152544_.m_49966_(), Direction.EAST));
                }
            }
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos1 = pos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    context.m_226061_(blockpos1, oriented(Blocks.f_152544_.m_49966_(), Direction.WEST));
                }
            }
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos2 = pos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    context.m_226061_(blockpos2, oriented(Blocks.f_152544_.m_49966_(), Direction.SOUTH));
                }
            }
            // For NORTH, oriented returns the default state unrotated.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos3 = pos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    context.m_226061_(blockpos3, oriented(Blocks.f_152544_.m_49966_(), Direction.NORTH));
                }
            }
        });
    }

    /**
     * SOUTH, EAST and WEST get the Rotation that carries NORTH to them; NORTH, UP and DOWN fall to
     * default and are returned as given.
     */
    private static BlockState oriented(BlockState blockState, Direction direction) {
        return (switch (direction) {
            case SOUTH -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_180);
            case EAST -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_90);
            case WEST -> blockState.m_60734_().m_6843_(blockState, Rotation.COUNTERCLOCKWISE_90);
            default -> blockState;
        });
    }

}
