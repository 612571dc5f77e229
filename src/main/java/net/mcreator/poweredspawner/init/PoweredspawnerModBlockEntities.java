/*
 * Declares one block-entity type per block of the mod and queues each on a single DeferredRegister
 * for the block-entity registry. Every public field is built during class initialization by the
 * private register helper, which records a name and a supplier. The supplier looks up the matching
 * block in PoweredspawnerModBlocks and wraps the block-entity constructor only when Forge fires
 * registration, after the mod constructor has attached REGISTRY to the mod event bus. Until that
 * event the fields are empty handles, and each one pairs a registry name, a block field and a
 * block-entity class that must all describe the same block.
 */
package net.mcreator.poweredspawner.init;

import net.mcreator.poweredspawner.PoweredspawnerMod;
import net.mcreator.poweredspawner.block.entity.AxolotlspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.BeespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.BlazespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.BrutespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.BunnyspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.CatspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.CavespiderspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.ChickenspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.CodspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.CowspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.CreeperspwanerBlockEntity;
import net.mcreator.poweredspawner.block.entity.DolphinspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.DonkeyspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.DrownedspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.EndermanspanerBlockEntity;
import net.mcreator.poweredspawner.block.entity.EvokerspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.FoxspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.GhasgspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.GlowsquidspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.GoatspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.GuardianspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.HoglinspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.HorsespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.HuskspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.IrongolemspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.LlamaspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.MagmaspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.MooshroomspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PandaspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.ParrotspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PhantomBlockEntity;
import net.mcreator.poweredspawner.block.entity.PiglinspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PigmanspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PigspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PillagerspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PolarbearspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.PufferfishspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SalmonspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SheepspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.ShulkerspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SkeletonspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SlimespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SnowmanBlockEntity;
import net.mcreator.poweredspawner.block.entity.SolarpanelblockBlockEntity;
import net.mcreator.poweredspawner.block.entity.SpiderspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.SquidspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.StrayspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.StriderspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.TropicalspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.TurtlespawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.VindicatorspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.WitchspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.WitherskeletspwanerBlockEntity;
import net.mcreator.poweredspawner.block.entity.WolfspawnerBlockEntity;
import net.mcreator.poweredspawner.block.entity.ZoglinBlockEntity;
import net.mcreator.poweredspawner.block.entity.ZombiespawnerBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no instance state; referencing any field runs the whole static initializer, which queues
 * every entry in one pass.
 */
public class PoweredspawnerModBlockEntities {
	/**
	 * Must stay the first field: static initializers run in textual order, and each field below
	 * calls register, which dereferences REGISTRY. A field placed above it would hit a null
	 * REGISTRY while the class initializes. Because it is created with PoweredspawnerMod.MODID,
	 * every name below becomes poweredspawner:<name>.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, PoweredspawnerMod.MODID);
	/**
	 * Resolves to poweredspawner:pigspawner once registration has run; calling get() on the handle
	 * before then fails, so code should read it only after the registry event.
	 */
	public static final RegistryObject<BlockEntityType<?>> PIGSPAWNER = register("pigspawner", PoweredspawnerModBlocks.PIGSPAWNER, PigspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COWSPAWNER = register("cowspawner", PoweredspawnerModBlocks.COWSPAWNER, CowspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SHEEPSPAWNER = register("sheepspawner", PoweredspawnerModBlocks.SHEEPSPAWNER, SheepspawnerBlockEntity::new);
	/**
	 * Uses the same helper as the spawner entries, and the helper treats every entry alike.
	 * Anything specific to the panel therefore comes from SolarpanelblockBlockEntity and its
	 * block, not from this registration.
	 */
	public static final RegistryObject<BlockEntityType<?>> SOLARPANELBLOCK = register("solarpanelblock", PoweredspawnerModBlocks.SOLARPANELBLOCK,
			SolarpanelblockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CHICKENSPAWNER = register("chickenspawner", PoweredspawnerModBlocks.CHICKENSPAWNER, ChickenspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ZOMBIESPAWNER = register("zombiespawner", PoweredspawnerModBlocks.ZOMBIESPAWNER, ZombiespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SKELETONSPAWNER = register("skeletonspawner", PoweredspawnerModBlocks.SKELETONSPAWNER,
			SkeletonspawnerBlockEntity::new);
	/**
	 * The string, not the field name, is the saved identifier. Block entities written into world
	 * data carry this id, so changing "creeperspwaner" to another spelling would leave existing
	 * ones unrecognized on load. Keep the string as it stands unless such data is to be dropped.
	 */
	public static final RegistryObject<BlockEntityType<?>> CREEPERSPWANER = register("creeperspwaner", PoweredspawnerModBlocks.CREEPERSPWANER, CreeperspwanerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ENDERMANSPANER = register("endermanspaner", PoweredspawnerModBlocks.ENDERMANSPANER, EndermanspanerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BLAZESPAWNER = register("blazespawner", PoweredspawnerModBlocks.BLAZESPAWNER, BlazespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CAVESPIDERSPAWNER = register("cavespiderspawner", PoweredspawnerModBlocks.CAVESPIDERSPAWNER,
			CavespiderspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SQUIDSPAWNER = register("squidspawner", PoweredspawnerModBlocks.SQUIDSPAWNER, SquidspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GLOWSQUIDSPAWNER = register("glowsquidspawner", PoweredspawnerModBlocks.GLOWSQUIDSPAWNER, GlowsquidspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GUARDIANSPAWNER = register("guardianspawner", PoweredspawnerModBlocks.GUARDIANSPAWNER, GuardianspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WITCHSPAWNER = register("witchspawner", PoweredspawnerModBlocks.WITCHSPAWNER, WitchspawnerBlockEntity::new);
	/**
	 * Follows the same rule for witherskeletspwaner: the field name, the registry string and the
	 * block field share one spelling, and the block-entity class name matches it too. The helper
	 * never checks that they agree, so a mismatch silently pairs an entity with the wrong block.
	 */
	public static final RegistryObject<BlockEntityType<?>> WITHERSKELETSPWANER = register("witherskeletspwaner", PoweredspawnerModBlocks.WITHERSKELETSPWANER,
			WitherskeletspwanerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DROWNEDSPAWNER = register("drownedspawner", PoweredspawnerModBlocks.DROWNEDSPAWNER, DrownedspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SLIMESPAWNER = register("slimespawner", PoweredspawnerModBlocks.SLIMESPAWNER, SlimespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MAGMASPAWNER = register("magmaspawner", PoweredspawnerModBlocks.MAGMASPAWNER, MagmaspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SHULKERSPAWNER = register("shulkerspawner", PoweredspawnerModBlocks.SHULKERSPAWNER, ShulkerspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BUNNYSPAWNER = register("bunnyspawner", PoweredspawnerModBlocks.BUNNYSPAWNER, BunnyspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> LLAMASPAWNER = register("llamaspawner", PoweredspawnerModBlocks.LLAMASPAWNER, LlamaspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> HORSESPAWNER = register("horsespawner", PoweredspawnerModBlocks.HORSESPAWNER, HorsespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PUFFERFISHSPAWNER = register("pufferfishspawner", PoweredspawnerModBlocks.PUFFERFISHSPAWNER,
			PufferfishspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DOLPHINSPAWNER = register("dolphinspawner", PoweredspawnerModBlocks.DOLPHINSPAWNER, DolphinspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TURTLESPAWNER = register("turtlespawner", PoweredspawnerModBlocks.TURTLESPAWNER, TurtlespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PIGMANSPAWNER = register("pigmanspawner", PoweredspawnerModBlocks.PIGMANSPAWNER, PigmanspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PIGLINSPAWNER = register("piglinspawner", PoweredspawnerModBlocks.PIGLINSPAWNER, PiglinspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BRUTESPAWNER = register("brutespawner", PoweredspawnerModBlocks.BRUTESPAWNER, BrutespawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> STRIDERSPAWNER = register("striderspawner", PoweredspawnerModBlocks.STRIDERSPAWNER, StriderspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> HOGLINSPAWNER = register("hoglinspawner", PoweredspawnerModBlocks.HOGLINSPAWNER, HoglinspawnerBlockEntity::new);
	/**
	 * ZOGLIN, SNOWMAN and PHANTOM leave out the spawner suffix in all three places, so any lookup
	 * by name must use "zoglin", "snowman" and "phantom" exactly as written.
	 */
	public static final RegistryObject<BlockEntityType<?>> ZOGLIN = register("zoglin", PoweredspawnerModBlocks.ZOGLIN, ZoglinBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> STRAYSPAWNER = register("strayspawner", PoweredspawnerModBlocks.STRAYSPAWNER, StrayspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> HUSKSPAWNER = register("huskspawner", PoweredspawnerModBlocks.HUSKSPAWNER, HuskspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SPIDERSPAWNER = register("spiderspawner", PoweredspawnerModBlocks.SPIDERSPAWNER, SpiderspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> IRONGOLEMSPAWNER = register("irongolemspawner", PoweredspawnerModBlocks.IRONGOLEMSPAWNER, IrongolemspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> POLARBEARSPAWNER = register("polarbearspawner", PoweredspawnerModBlocks.POLARBEARSPAWNER, PolarbearspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PANDASPAWNER = register("pandaspawner", PoweredspawnerModBlocks.PANDASPAWNER, PandaspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> EVOKERSPAWNER = register("evokerspawner", PoweredspawnerModBlocks.EVOKERSPAWNER, EvokerspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PILLAGERSPAWNER = register("pillagerspawner", PoweredspawnerModBlocks.PILLAGERSPAWNER, PillagerspawnerBlockEntity::new);
	/**
	 * Declaration order only decides the order in which entries are queued. Lookups go through the
	 * registry by name, so moving a line does not change what an existing id refers to.
	 */
	public static final RegistryObject<BlockEntityType<?>> VINDICATORSPAWNER = register("vindicatorspawner", PoweredspawnerModBlocks.VINDICATORSPAWNER, VindicatorspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CODSPAWNER = register("codspawner", PoweredspawnerModBlocks.CODSPAWNER, CodspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SALMONSPAWNER = register("salmonspawner", PoweredspawnerModBlocks.SALMONSPAWNER, SalmonspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TROPICALSPAWNER = register("tropicalspawner", PoweredspawnerModBlocks.TROPICALSPAWNER, TropicalspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CATSPAWNER = register("catspawner", PoweredspawnerModBlocks.CATSPAWNER, CatspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WOLFSPAWNER = register("wolfspawner", PoweredspawnerModBlocks.WOLFSPAWNER, WolfspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FOXSPAWNER = register("foxspawner", PoweredspawnerModBlocks.FOXSPAWNER, FoxspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> AXOLOTLSPAWNER = register("axolotlspawner", PoweredspawnerModBlocks.AXOLOTLSPAWNER, AxolotlspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SNOWMAN = register("snowman", PoweredspawnerModBlocks.SNOWMAN, SnowmanBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PARROTSPAWNER = register("parrotspawner", PoweredspawnerModBlocks.PARROTSPAWNER, ParrotspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BEESPAWNER = register("beespawner", PoweredspawnerModBlocks.BEESPAWNER, BeespawnerBlockEntity::new);
	/**
	 * Like creeperspwaner, the id ghasgspawner is stored as written. Its block field is
	 * GHASGSPAWNER in PoweredspawnerModBlocks, so a rename must change both classes together.
	 */
	public static final RegistryObject<BlockEntityType<?>> GHASGSPAWNER = register("ghasgspawner", PoweredspawnerModBlocks.GHASGSPAWNER, GhasgspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PHANTOM = register("phantom", PoweredspawnerModBlocks.PHANTOM, PhantomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MOOSHROOMSPAWNER = register("mooshroomspawner", PoweredspawnerModBlocks.MOOSHROOMSPAWNER, MooshroomspawnerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DONKEYSPAWNER = register("donkeyspawner", PoweredspawnerModBlocks.DONKEYSPAWNER, DonkeyspawnerBlockEntity::new);
	/**
	 * A new block entity goes after this line as one more register call. It must name a block
	 * field that PoweredspawnerModBlocks has already initialized, because that RegistryObject is
	 * read here during class initialization even though its value is only fetched later.
	 */
	public static final RegistryObject<BlockEntityType<?>> GOATSPAWNER = register("goatspawner", PoweredspawnerModBlocks.GOATSPAWNER, GoatspawnerBlockEntity::new);

	/**
	 * Queues one entry and returns its handle at once; the supplier does not run here. Registering
	 * the same name twice on REGISTRY makes DeferredRegister throw, so every string above must be
	 * unique. The wildcard supplier lets each field pass its own constructor reference, but as a
	 * result the field's type no longer names the concrete entity class.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// Runs only when Forge fires registration for block entities. block.get() is read at that
		// point, after blocks are registered, which is why it sits inside the lambda rather than
		// running at class load, where the block handle would still be empty. The builder is given
		// the constructor reference and that single block, and its final call receives null.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}

}
