package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's tree decorator (Minecraft can't be had here). */
public abstract class TreeDecorator {

    protected abstract TreeDecoratorType<?> m_6663_();

    public abstract void m_214187_(Context context);

    /** A grown tree in a world held as a block map: positions not in the map are air. */
    public static final class Context {
        private final Map<BlockPos, BlockState> world;
        private final RandomSource random;
        private final List<BlockPos> logs;
        private final List<BlockPos> leaves;

        public Context(Map<BlockPos, BlockState> world, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves) {
            this.world = world;
            this.random = random;
            this.logs = logs.stream().sorted(Comparator.comparingInt(BlockPos::m_123342_)).toList();
            this.leaves = leaves;
        }

        public RandomSource m_226067_() {
            return random;
        }

        public List<BlockPos> m_226068_() {
            return logs;
        }

        public List<BlockPos> m_226069_() {
            return leaves;
        }

        /**
         * Any map entry counts as taken, whatever its state, whereas the game's Context asks
         * whether the block there is air.
         */
        public boolean m_226059_(BlockPos pos) {
            return !world.containsKey(pos);
        }

        public void m_226061_(BlockPos pos, BlockState state) {
            world.put(pos, state);
        }
    }
}
