/*
 * Runs each decorator on a block map in which every tree or obstacle position holds STONE, then
 * compares the whole map with a copy plus the expected blocks, so an extra block, a wrong facing
 * or a write onto a taken position all fail. Draws come from a scripted source, so each test fixes
 * every draw and its order.
 */
package net.mcreator.primordialapex.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

class TreeDecoratorTest {
    /**
     * Decorators only ask whether a position is in the map, so one shared state serves every taken
     * position.
     */
    private static final BlockState STONE = new Block("stone").m_49966_();

    @Test
    void eachDecoratorRegistersItsTypeOnTheModBus() {
        EventBus modBus = new EventBus();
        List.of(ExtinctTropicsFruitDecorator.class, ExtinctTropicsLeaveDecorator.class, ExtinctTropicsTrunkDecorator.class,
                ExtinctWastelandFruitDecorator.class, ExtinctWastelandLeaveDecorator.class, ExtinctWastelandTrunkDecorator.class)
                .forEach(modBus::register);
        RegisterEvent event = new RegisterEvent(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, "primordialapex");
        modBus.post(event);

        assertEquals(6, event.entries().size());
        assertRegistered(event, "extinct_tropics_tree_fruit_decorator", ExtinctTropicsFruitDecorator.class, ExtinctTropicsFruitDecorator::m_6663_);
        assertRegistered(event, "extinct_tropics_tree_leave_decorator", ExtinctTropicsLeaveDecorator.class, ExtinctTropicsLeaveDecorator::m_6663_);
        assertRegistered(event, "extinct_tropics_tree_trunk_decorator", ExtinctTropicsTrunkDecorator.class, ExtinctTropicsTrunkDecorator::m_6663_);
        assertRegistered(event, "extinct_wasteland_tree_fruit_decorator", ExtinctWastelandFruitDecorator.class, ExtinctWastelandFruitDecorator::m_6663_);
        assertRegistered(event, "extinct_wasteland_tree_leave_decorator", ExtinctWastelandLeaveDecorator.class, ExtinctWastelandLeaveDecorator::m_6663_);
        assertRegistered(event, "extinct_wasteland_tree_trunk_decorator", ExtinctWastelandTrunkDecorator.class, ExtinctWastelandTrunkDecorator::m_6663_);
    }

    /** The codec of the type registered under path gives a decorator of that class, whose type is the registered one. */
    private static <D extends TreeDecorator> void assertRegistered(RegisterEvent event, String path, Class<D> decoratorClass,
            Function<D, TreeDecoratorType<?>> typeOf) {
        TreeDecoratorType<?> type = (TreeDecoratorType<?>) event.entries().get("primordialapex:" + path);
        // assertInstanceOf checks the class and returns the decoded value cast to it, ready for
        // typeOf.
        D decorator = assertInstanceOf(decoratorClass, type.codec().decode());
        // Identity, not equality: the decorator must report the very type object that was
        // registered.
        assertSame(type, typeOf.apply(decorator));
    }

    static Stream<Arguments> fruitDecorators() {
        return Stream.of(arguments(new ExtinctTropicsFruitDecorator(), Blocks.f_50701_),
                arguments(new ExtinctWastelandFruitDecorator(), Blocks.f_50141_));
    }

    @ParameterizedTest
    @MethodSource("fruitDecorators")
    void fruitHangsBesideTheLowestTrunkBlocksFacingTheTrunk(TreeDecorator decorator, Block fruit) {
        // The logs are listed out of height order; Context sorts them, so the draws still line up
        // with heights 64, 65 and 66 from the bottom.
        List<BlockPos> logs = List.of(log(66), log(64), log(68), log(65), log(67));
        // (0,65,1) is taken, so a hit on that side must place nothing.
        Map<BlockPos, BlockState> world = world(logs, new BlockPos(0, 65, 1));
        Map<BlockPos, BlockState> expected = new HashMap<>(world);
        // Traced: the gate draws 0.1 and passes. At 64, north draws 0.25 and still places; a hit
        // puts fruit on the side opposite the drawn direction, facing back at the trunk, giving
        // (0,64,1) facing NORTH. At 65, north hits the taken (0,65,1), and east gives (-1,65,0)
        // facing EAST. At 66, west gives (1,66,0) facing WEST. Logs 67 and 68 get no draws, and no
        // int is drawn.
        expected.put(new BlockPos(0, 64, 1), new BlockState(fruit, Direction.NORTH));
        expected.put(new BlockPos(-1, 65, 0), new BlockState(fruit, Direction.EAST));
        expected.put(new BlockPos(1, 66, 0), new BlockState(fruit, Direction.WEST));

        // the tree's gate, then north, east, south and west of the trunk at 64, 65 and 66
        decorator.m_214187_(new TreeDecorator.Context(world, random(List.of(0.1F,
                0.25F, 0.9F, 0.9F, 0.9F,
                0.1F, 0.1F, 0.9F, 0.9F,
                0.9F, 0.9F, 0.9F, 0.1F), List.of()), logs, List.of()));
        assertEquals(expected, world);
    }

    @ParameterizedTest
    @MethodSource("fruitDecorators")
    void aGateDrawOfAtLeastOneFifthLeavesTheTreeBare(TreeDecorator decorator) {
        List<BlockPos> logs = List.of(log(64), log(65));
        // Only the gate draw of 0.2 is scripted, so any later draw would throw; the decorator must
        // stop at the gate, and the unchanged map shows it placed nothing.
        Map<BlockPos, BlockState> world = world(logs);
        Map<BlockPos, BlockState> expected = new HashMap<>(world);

        decorator.m_214187_(new TreeDecorator.Context(world, random(List.of(0.2F), List.of()), logs, List.of()));
        assertEquals(expected, world);
    }

    static Stream<Arguments> leafDecorators() {
        return Stream.of(arguments(new ExtinctTropicsLeaveDecorator(), Blocks.f_152544_),
                arguments(new ExtinctWastelandLeaveDecorator(), Blocks.f_49991_));
    }

    @ParameterizedTest
    @MethodSource("leafDecorators")
    void aLeafVineHangsIntoTheAirAtMostFiveBlocksFacingTheLeaf(TreeDecorator decorator, Block vine) {
        BlockPos leaf = new BlockPos(0, 70, 0);
        // The leaf sits at (0,70,0); (1,67,0) blocks the east vine and (0,70,-1) takes the north
        // side.
        Map<BlockPos, BlockState> world = world(List.of(leaf), new BlockPos(1, 67, 0), new BlockPos(0, 70, -1));
        Map<BlockPos, BlockState> expected = new HashMap<>(world);
        // Traced: west draws 0.1, so a vine starts at (-1,70,0) facing EAST and hangs while air
        // lies below, ending at 66 after five blocks even though 65 is air. East stops above the
        // taken (1,67,0) after three blocks. North still uses its 0.1 draw although its spot is
        // taken, so the draw comes before the air check. South draws 0.25 and gets nothing,
        // although 0.25 placed fruit.
        for (int y = 66; y <= 70; y++)
            expected.put(new BlockPos(-1, y, 0), new BlockState(vine, Direction.EAST));
        for (int y = 68; y <= 70; y++)
            expected.put(new BlockPos(1, y, 0), new BlockState(vine, Direction.WEST));

        // west, east (down to a block), north (taken), then south left out
        decorator.m_214187_(new TreeDecorator.Context(world, random(List.of(0.1F, 0.1F, 0.1F, 0.25F), List.of()),
                List.of(), List.of(leaf)));
        assertEquals(expected, world);
    }

    static Stream<Arguments> trunkDecorators() {
        return Stream.of(arguments(new ExtinctTropicsTrunkDecorator(), Blocks.f_152544_),
                arguments(new ExtinctWastelandTrunkDecorator(), Blocks.f_49991_));
    }

    @ParameterizedTest
    @MethodSource("trunkDecorators")
    void aTrunkVineIsOneBlockFacingTheTrunk(TreeDecorator decorator, Block vine) {
        // Traced: ints 1,0,2,1 go to west, east, north and south of 64, and 0,2,0,1 to those of
        // 65. West of 64 gives (-1,64,0) facing EAST and north gives (0,64,-1) facing SOUTH; at 65
        // only east and south place. No vine grows downward, though (-1,63,0) is air.
        List<BlockPos> logs = List.of(log(64), log(65));
        Map<BlockPos, BlockState> world = world(logs, new BlockPos(0, 64, 1));
        Map<BlockPos, BlockState> expected = new HashMap<>(world);
        expected.put(new BlockPos(-1, 64, 0), new BlockState(vine, Direction.EAST));
        expected.put(new BlockPos(0, 64, -1), new BlockState(vine, Direction.SOUTH));
        expected.put(new BlockPos(1, 65, 0), new BlockState(vine, Direction.WEST));
        expected.put(new BlockPos(0, 65, 1), new BlockState(vine, Direction.NORTH));

        // west, east, north and south of each log: a draw of 0 leaves the side out, and south of 64 is taken
        decorator.m_214187_(new TreeDecorator.Context(world, random(List.of(), List.of(1, 0, 2, 1, 0, 2, 0, 1)), logs, List.of()));
        assertEquals(expected, world);
    }

    private static BlockPos log(int y) {
        return new BlockPos(0, y, 0);
    }

    /** A world of the tree's blocks and the other taken positions. */
    private static Map<BlockPos, BlockState> world(List<BlockPos> tree, BlockPos... taken) {
        Map<BlockPos, BlockState> world = new HashMap<>();
        tree.forEach(pos -> world.put(pos, STONE));
        for (BlockPos pos : taken)
            world.put(pos, STONE);
        return world;
    }

    /** A random source that gives these draws in order; one draw more fails the test. */
    private static RandomSource random(List<Float> floats, List<Integer> ints) {
        Iterator<Float> nextFloat = floats.iterator();
        Iterator<Integer> nextInt = ints.iterator();
        return new RandomSource() {
            public float m_188501_() {
                return nextFloat.next();
            }

            public int m_188503_(int bound) {
                // The draw must lie below the bound the decorator asks for, which catches a
                // scripted value the real generator could never return.
                int draw = nextInt.next();
                assertTrue(draw < bound);
                return draw;
            }
        };
    }
}
