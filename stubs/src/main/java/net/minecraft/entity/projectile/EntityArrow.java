// Stand-in for Minecraft 1.12.2's EntityArrow, not the real one.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityArrow extends Entity {
    /** shootingEntity */
    public Entity field_70250_c;

    public EntityArrow(Entity shooter) {
        this.field_70250_c = shooter;
    }
}
