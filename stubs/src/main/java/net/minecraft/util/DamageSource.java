// Stand-in for Minecraft 1.12.2's DamageSource, not the real one: made with the entity that hit
// (immediate source) and the one behind it (true source), and a projectile mark.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity immediateSource;
    private final Entity trueSource;
    private boolean projectile;

    public DamageSource(Entity immediateSource, Entity trueSource) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    /** getImmediateSource */
    public Entity func_76364_f() {
        return immediateSource;
    }

    /** getTrueSource */
    public Entity func_76346_g() {
        return trueSource;
    }

    /** setProjectile */
    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean isProjectile() {
        return projectile;
    }
}
