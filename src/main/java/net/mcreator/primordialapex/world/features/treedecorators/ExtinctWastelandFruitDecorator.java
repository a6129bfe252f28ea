/*
 * Sets Blocks.f_50141_ states beside m_226068_ positions no more than two levels above the first.
 * A single draw can drop the whole tree. Otherwise every kept position tries each horizontal
 * direction, and a hit places the state on the neighbour, rotated by oriented. CODEC and
 * DECORATOR_TYPE register the class as a tree decorator type through registerTreeDecorator on the
 * mod event bus.
 */
package net.mcreator.primordialapex.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtinctWastelandFruitDecorator extends CocoaDecorator {

    public static Codec<ExtinctWastelandFruitDecorator> CODEC = Codec.unit(ExtinctWastelandFruitDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // event.register calls the lambda only when the event is for TREE_DECORATOR_TYPES; other
        // registry events skip it.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
            registerHelper -> registerHelper.register("extinct_wasteland_tree_fruit_decorator", DECORATOR_TYPE));
    }

    public ExtinctWastelandFruitDecorator() {
        super(0.2F);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        RandomSource random = context.m_226067_();
        // A draw of 0.2F or above, for example 0.5F, ends the call with nothing placed. The check
        // uses this literal, not the 0.2F passed to super.
        if (random.m_188501_() >= 0.2F) {
            return;
        }
        List<BlockPos> list = context.m_226068_();
        // An empty list makes list.get(0) throw IndexOutOfBoundsException. Example: baseY 70 keeps
        // heights 70, 71 and 72 and drops 73; heights under 70 are kept too.
        int baseY = list.get(0).m_123342_();
        // only the lowest trunk blocks can carry fruit
        list.stream().filter(pos -> pos.m_123342_() - baseY <= 2).forEach(pos -> {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // A draw of at most 0.25F places on this side. These draws share the random used
                // by the gate, so one more or fewer draw shifts all later results.
                if (random.m_188501_() <= 0.25F) {
                    Direction opposite = direction.m_122424_();
                    BlockPos blockpos = pos.m_7918_(opposite.m_122429_(), 0, opposite.m_122431_());
                    if (context.m_226059_(blockpos)) {
                        // The state is oriented to direction, back toward the trunk block it
                        // hangs on.
                        context.m_226061_(blockpos, oriented(Blocks.f_50141_.m_49966_(), direction));
                    }
                }
            }
        });
    }

    /**
     * The rotations are those that take NORTH to SOUTH, EAST or WEST; other directions leave the
     * state unchanged.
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
