/*
 * A living entity whose every hurt first runs VelumontesaurusEntityIsHurtProcedure with its level
 * and itself, then the base hurt; its texture name starts as velumontesaurusnewer and can be
 * swapped through setTexture.
 */
package net.mcreator.primordialapex.entity;

import net.mcreator.primordialapex.procedures.VelumontesaurusEntityIsHurtProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class VelumontesaurusEntity extends LivingEntity {
	private String texture = "velumontesaurusnewer";

	public VelumontesaurusEntity(Level level) {
		super(level);
	}

	/** The texture the renderer draws this entity with. */
	public String getTexture() {
		return texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs on every hit, whatever the amount.
		VelumontesaurusEntityIsHurtProcedure.execute(this.m_9236_(), this);
		return super.m_6469_(source, amount);
	}
}
