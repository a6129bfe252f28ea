/*
 * Drops columns of Blocks.f_49991_ from the sides of every m_226069_ position. Four independent
 * draws per position pick which horizontal neighbours start a column. addVine sets the top block
 * and continues downward, and oriented turns each state to the side's direction. CODEC and
 * DECORATOR_TYPE hook the class into the tree decorator registry, filled by registerTreeDecorator.
 */
package net.mcreator.primordialapex.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtinctWastelandLeaveDecorator extends LeaveVineDecorator {

    /**
     * The codec is declared over LeaveVineDecorator but always yields this subclass, reading no
     * fields.
     */
    public static Codec<LeaveVineDecorator> CODEC = Codec.unit(ExtinctWastelandLeaveDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
            registerHelper -> registerHelper.register("extinct_wasteland_tree_leave_decorator", DECORATOR_TYPE));
    }

    public ExtinctWastelandLeaveDecorator() {
        // The override of m_214187_ does not call super and uses its own 0.25F literals.
        super(0.25F);
    }

    protected TreeDecoratorType<?> m_6663_() {
        // Overrides the parent's type so encoding goes through this class's CODEC.
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        context.m_226069_().forEach(pos -> {
            // m_226067_() is called afresh for each side. A draw strictly under 0.25F places, so
            // 0.24F places and 0.25F does not.
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos = pos.m_122024_();
                // addVine sets the first block without a check, so this test must pass before the
                // call.
                if (context.m_226059_(blockpos)) {
                    addVine(blockpos, Direction.EAST, context);
                }
            }
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos1 = pos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    addVine(blockpos1, Direction.WEST, context);
                }
            }
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos2 = pos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    addVine(blockpos2, Direction.SOUTH, context);
                }
            }
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos3 = pos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    addVine(blockpos3, Direction.NORTH, context);
                }
            }
        });
    }

    /**
     * The first block and up to four more, one per m_7495_ step, are all oriented to direction,
     * giving at most five blocks per call.
     */
    private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
        context.m_226061_(pos, oriented(Blocks.f_49991_.m_49966_(), direction));
        int extraBlocks = 4;
        // Both the m_226059_ test and the count must hold. A run stopped by a failed test after
        // one extra totals two blocks, and an unbroken one stops at five.
        for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && extraBlocks > 0; extraBlocks--) {
            context.m_226061_(blockpos, oriented(Blocks.f_49991_.m_49966_(), direction));
            blockpos = blockpos.m_7495_();
        }
    }

    /**
     * Returns blockState when direction is NORTH, UP or DOWN; otherwise rotates it by the amount
     * that turns NORTH into direction.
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
