/*
 * Responds to a Velumontesaurus being hurt. After a queued delay of 30 it applies a 350-tick
 * effect at amplifier 2. On a random draw it swaps the texture to a camouflage one with a 65-tick
 * effect, then restores the texture and reapplies the first effect 150 later.
 */
package net.mcreator.primordialapex.procedures;

import net.mcreator.primordialapex.PrimordialapexMod;
import net.mcreator.primordialapex.entity.VelumontesaurusEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VelumontesaurusEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity livingEntity)
			livingEntity.m_21219_();
		// The lambda captures the entity, so the type checks are repeated when the queued work
		// runs.
		PrimordialapexMod.queueServerWork(30, () -> {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 2, false, false));
			}
			// A new random source is made for each draw, and only the value 4 out of the range 1
			// to 12 starts the camouflage.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 4) {
				if (entity instanceof VelumontesaurusEntity velumontesaurusEntity)
					velumontesaurusEntity.setTexture("velumcamoflage");
				if (entity instanceof LivingEntity livingEntity) {
					if (!livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 65, 2, false, false));
				}
				// The revert is nested, so it is queued only when camouflage was applied.
				PrimordialapexMod.queueServerWork(150, () -> {
					if (entity instanceof VelumontesaurusEntity velumontesaurusEntity)
						velumontesaurusEntity.setTexture("velumontesaurusnewer");
					if (entity instanceof LivingEntity livingEntity) {
						if (!livingEntity.m_9236_().m_5776_())
							livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 2, false, false));
					}
				});
			}
		});
	}
}
