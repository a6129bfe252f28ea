/*
 * Runs the mod's registration and hurt paths without a game. The decorator classes go on the bus
 * as classes, so only their static handlers answer the RegisterEvent. Each registered type's codec
 * then yields a decorator that works on its own copy of one fixed tree, and all of them draw from
 * one seeded source. The hurt half needs the mod object built first, because its END-phase tick
 * handler is what runs queued work.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.primordialapex.PrimordialapexMod;
import net.mcreator.primordialapex.entity.VelumontesaurusEntity;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctTropicsFruitDecorator;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctTropicsLeaveDecorator;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctTropicsTrunkDecorator;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctWastelandFruitDecorator;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctWastelandLeaveDecorator;
import net.mcreator.primordialapex.world.features.treedecorators.ExtinctWastelandTrunkDecorator;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The start: does the game's part through the stand-in in stubs/. It loads the mod, fills the tree
 * decorator registry, decorates a small tree with each registered decorator and hurts
 * Velumontesaurus on the server, then ticks the server.
 * Arguments: the seed of the trees' random source, and how many Velumontesaurus to hurt.
 */
public class Example {

    public static void main(String[] args) {
        // Both arguments are optional; a non-numeric one makes the parse throw
        // NumberFormatException before anything runs.
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 42;
        int count = args.length > 1 ? Integer.parseInt(args[1]) : 12;

        // Subscribes this instance's tick handler to MinecraftForge.EVENT_BUS; a second instance
        // would subscribe again, and each END would then be counted twice.
        new PrimordialapexMod();
        EventBus modBus = new EventBus();
        for (Class<?> subscriber : List.of(ExtinctTropicsFruitDecorator.class, ExtinctTropicsLeaveDecorator.class,
                ExtinctTropicsTrunkDecorator.class, ExtinctWastelandFruitDecorator.class,
                ExtinctWastelandLeaveDecorator.class, ExtinctWastelandTrunkDecorator.class))
            modBus.register(subscriber);
        // The namespace is read from the @Mod annotation, so names come out as primordialapex:
        // followed by each decorator's path.
        RegisterEvent registry = new RegisterEvent(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
                PrimordialapexMod.class.getAnnotation(Mod.class).value());
        modBus.post(registry);

        // One source serves every decorator in turn, so each decorator's draws depend on how many
        // the earlier ones used; the same seed and registry order repeat the output.
        RandomSource random = RandomSource.of(new Random(seed));
        BlockState log = new Block("log").m_49966_();
        BlockState leaf = new Block("leaves").m_49966_();
        Map<BlockPos, BlockState> grown = new HashMap<>();
        List<BlockPos> logs = new ArrayList<>();
        List<BlockPos> leaves = new ArrayList<>();
        for (int y = 64; y < 69; y++) {
            logs.add(new BlockPos(0, y, 0));
            grown.put(new BlockPos(0, y, 0), log);
        }
        // Eight leaves around the top log at height 68; the centre is skipped so that no leaf
        // overwrites that log in grown.
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                if (x != 0 || z != 0) {
                    leaves.add(new BlockPos(x, 68, z));
                    grown.put(new BlockPos(x, 68, z), leaf);
                }
        registry.entries().forEach((name, type) -> {
            System.out.println("registered " + name);
            // A fresh copy for each decorator, so blocks placed by one neither appear under the
            // next nor count as taken for it.
            Map<BlockPos, BlockState> world = new HashMap<>(grown);
            TreeDecorator decorator = ((TreeDecoratorType<?>) type).codec().decode();
            decorator.m_214187_(new TreeDecorator.Context(world, random, logs, leaves));
            // Only positions absent from the bare tree are printed, so a block written over an
            // existing tree position would not show.
            world.forEach((pos, state) -> {
                if (!grown.containsKey(pos))
                    System.out.println("  placed " + state + " at " + pos);
            });
        });

        Level server = new Level(false);
        List<VelumontesaurusEntity> entities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            VelumontesaurusEntity entity = new VelumontesaurusEntity(server);
            entity.m_6469_(new DamageSource(), 1.0F);
            entities.add(entity);
        }
        // Tick 0 posts nothing, so its printout is the state right after the hurts; since the mod
        // counts only END events, each later value of tick equals the mod's tick count.
        for (int tick = 0; tick <= 180; tick++) {
            if (tick > 0) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            }
            // 30 and 180 are the ticks after the hurt at which HurtReactionTest expects the
            // reaction effect and the texture's return.
            if (tick == 0 || tick == 30 || tick == 180)
                for (int i = 0; i < count; i++)
                    System.out.println("tick " + tick + ": velumontesaurus " + i + " " + entities.get(i).getTexture()
                            + " " + entities.get(i).effects());
        }
    }
}
