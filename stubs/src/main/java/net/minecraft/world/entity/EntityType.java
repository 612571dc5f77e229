// Stand-in for Minecraft 1.18.2 (not the game): the kinds of entity the mod spawns.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;

/**
 * Entity kinds the mod spawns, each holding only an id string; unlike Minecraft's, these are not
 * registered and carry no factory, size or spawn category, so they cannot create an entity.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Axolotl> f_147039_ = new EntityType<>("minecraft:axolotl");
	public static final EntityType<Bee> f_20550_ = new EntityType<>("minecraft:bee");
	public static final EntityType<Blaze> f_20551_ = new EntityType<>("minecraft:blaze");
	public static final EntityType<Cat> f_20553_ = new EntityType<>("minecraft:cat");
	public static final EntityType<CaveSpider> f_20554_ = new EntityType<>("minecraft:cave_spider");
	public static final EntityType<Chicken> f_20555_ = new EntityType<>("minecraft:chicken");
	public static final EntityType<Cod> f_20556_ = new EntityType<>("minecraft:cod");
	public static final EntityType<Cow> f_20557_ = new EntityType<>("minecraft:cow");
	public static final EntityType<Creeper> f_20558_ = new EntityType<>("minecraft:creeper");
	public static final EntityType<Dolphin> f_20559_ = new EntityType<>("minecraft:dolphin");
	public static final EntityType<Donkey> f_20560_ = new EntityType<>("minecraft:donkey");
	public static final EntityType<Drowned> f_20562_ = new EntityType<>("minecraft:drowned");
	public static final EntityType<EnderMan> f_20566_ = new EntityType<>("minecraft:enderman");
	public static final EntityType<Evoker> f_20568_ = new EntityType<>("minecraft:evoker");
	public static final EntityType<Fox> f_20452_ = new EntityType<>("minecraft:fox");
	public static final EntityType<Ghast> f_20453_ = new EntityType<>("minecraft:ghast");
	public static final EntityType<GlowSquid> f_147034_ = new EntityType<>("minecraft:glow_squid");
	public static final EntityType<Goat> f_147035_ = new EntityType<>("minecraft:goat");
	public static final EntityType<Guardian> f_20455_ = new EntityType<>("minecraft:guardian");
	public static final EntityType<Hoglin> f_20456_ = new EntityType<>("minecraft:hoglin");
	public static final EntityType<Horse> f_20457_ = new EntityType<>("minecraft:horse");
	public static final EntityType<Husk> f_20458_ = new EntityType<>("minecraft:husk");
	public static final EntityType<IronGolem> f_20460_ = new EntityType<>("minecraft:iron_golem");
	public static final EntityType<Llama> f_20466_ = new EntityType<>("minecraft:llama");
	public static final EntityType<MagmaCube> f_20468_ = new EntityType<>("minecraft:magma_cube");
	public static final EntityType<MushroomCow> f_20504_ = new EntityType<>("minecraft:mooshroom");
	public static final EntityType<Panda> f_20507_ = new EntityType<>("minecraft:panda");
	public static final EntityType<Parrot> f_20508_ = new EntityType<>("minecraft:parrot");
	public static final EntityType<Phantom> f_20509_ = new EntityType<>("minecraft:phantom");
	public static final EntityType<Pig> f_20510_ = new EntityType<>("minecraft:pig");
	public static final EntityType<Piglin> f_20511_ = new EntityType<>("minecraft:piglin");
	public static final EntityType<PiglinBrute> f_20512_ = new EntityType<>("minecraft:piglin_brute");
	public static final EntityType<Pillager> f_20513_ = new EntityType<>("minecraft:pillager");
	public static final EntityType<PolarBear> f_20514_ = new EntityType<>("minecraft:polar_bear");
	public static final EntityType<Pufferfish> f_20516_ = new EntityType<>("minecraft:pufferfish");
	public static final EntityType<Rabbit> f_20517_ = new EntityType<>("minecraft:rabbit");
	public static final EntityType<Salmon> f_20519_ = new EntityType<>("minecraft:salmon");
	public static final EntityType<Sheep> f_20520_ = new EntityType<>("minecraft:sheep");
	public static final EntityType<Shulker> f_20521_ = new EntityType<>("minecraft:shulker");
	public static final EntityType<Skeleton> f_20524_ = new EntityType<>("minecraft:skeleton");
	public static final EntityType<Slime> f_20526_ = new EntityType<>("minecraft:slime");
	public static final EntityType<SnowGolem> f_20528_ = new EntityType<>("minecraft:snow_golem");
	public static final EntityType<Spider> f_20479_ = new EntityType<>("minecraft:spider");
	public static final EntityType<Squid> f_20480_ = new EntityType<>("minecraft:squid");
	public static final EntityType<Stray> f_20481_ = new EntityType<>("minecraft:stray");
	public static final EntityType<Strider> f_20482_ = new EntityType<>("minecraft:strider");
	public static final EntityType<TropicalFish> f_20489_ = new EntityType<>("minecraft:tropical_fish");
	public static final EntityType<Turtle> f_20490_ = new EntityType<>("minecraft:turtle");
	public static final EntityType<Vindicator> f_20493_ = new EntityType<>("minecraft:vindicator");
	public static final EntityType<Witch> f_20495_ = new EntityType<>("minecraft:witch");
	public static final EntityType<WitherSkeleton> f_20497_ = new EntityType<>("minecraft:wither_skeleton");
	public static final EntityType<Wolf> f_20499_ = new EntityType<>("minecraft:wolf");
	public static final EntityType<Zoglin> f_20500_ = new EntityType<>("minecraft:zoglin");
	public static final EntityType<Zombie> f_20501_ = new EntityType<>("minecraft:zombie");
	public static final EntityType<ZombieVillager> f_20530_ = new EntityType<>("minecraft:zombie_villager");
	public static final EntityType<ZombifiedPiglin> f_20531_ = new EntityType<>("minecraft:zombified_piglin");

	private final String id;

	/**
	 * Takes the full namespaced id as a plain string, whereas Minecraft builds each type through a
	 * builder and registers it under a ResourceLocation.
	 */
	private EntityType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
