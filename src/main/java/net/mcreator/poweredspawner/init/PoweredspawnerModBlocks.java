/*
 * Declares the mod's block register under the poweredspawner namespace and queues 57 block entries
 * on it. Each entry is a supplier that builds its block when Forge fires block registration, not
 * when this class loads. The entries reach the game only after REGISTRY.register is called with
 * the mod event bus. Each RegistryObject field is the handle other code uses to reach its block,
 * and calling get() on it before registration has run fails because the entry is still empty. The
 * nested client handler runs during client setup, which comes after registration, and calls the
 * static registerRenderLayer hook of the same 57 block classes in the same order as the fields.
 */
package net.mcreator.poweredspawner.init;

import net.mcreator.poweredspawner.block.AxolotlspawnerBlock;
import net.mcreator.poweredspawner.block.BasespawnerBlock;
import net.mcreator.poweredspawner.block.BeespawnerBlock;
import net.mcreator.poweredspawner.block.BlazespawnerBlock;
import net.mcreator.poweredspawner.block.BrutespawnerBlock;
import net.mcreator.poweredspawner.block.BunnyspawnerBlock;
import net.mcreator.poweredspawner.block.CatspawnerBlock;
import net.mcreator.poweredspawner.block.CavespiderspawnerBlock;
import net.mcreator.poweredspawner.block.ChickenspawnerBlock;
import net.mcreator.poweredspawner.block.CodspawnerBlock;
import net.mcreator.poweredspawner.block.CowspawnerBlock;
import net.mcreator.poweredspawner.block.CreeperspwanerBlock;
import net.mcreator.poweredspawner.block.DolphinspawnerBlock;
import net.mcreator.poweredspawner.block.DonkeyspawnerBlock;
import net.mcreator.poweredspawner.block.DrownedspawnerBlock;
import net.mcreator.poweredspawner.block.EndermanspanerBlock;
import net.mcreator.poweredspawner.block.EvokerspawnerBlock;
import net.mcreator.poweredspawner.block.FoxspawnerBlock;
import net.mcreator.poweredspawner.block.GhasgspawnerBlock;
import net.mcreator.poweredspawner.block.GlowsquidspawnerBlock;
import net.mcreator.poweredspawner.block.GoatspawnerBlock;
import net.mcreator.poweredspawner.block.GuardianspawnerBlock;
import net.mcreator.poweredspawner.block.HoglinspawnerBlock;
import net.mcreator.poweredspawner.block.HorsespawnerBlock;
import net.mcreator.poweredspawner.block.HuskspawnerBlock;
import net.mcreator.poweredspawner.block.IrongolemspawnerBlock;
import net.mcreator.poweredspawner.block.LlamaspawnerBlock;
import net.mcreator.poweredspawner.block.MagmaspawnerBlock;
import net.mcreator.poweredspawner.block.MooshroomspawnerBlock;
import net.mcreator.poweredspawner.block.PandaspawnerBlock;
import net.mcreator.poweredspawner.block.ParrotspawnerBlock;
import net.mcreator.poweredspawner.block.PhantomBlock;
import net.mcreator.poweredspawner.block.PiglinspawnerBlock;
import net.mcreator.poweredspawner.block.PigmanspawnerBlock;
import net.mcreator.poweredspawner.block.PigspawnerBlock;
import net.mcreator.poweredspawner.block.PillagerspawnerBlock;
import net.mcreator.poweredspawner.block.PolarbearspawnerBlock;
import net.mcreator.poweredspawner.block.PufferfishspawnerBlock;
import net.mcreator.poweredspawner.block.SalmonspawnerBlock;
import net.mcreator.poweredspawner.block.SheepspawnerBlock;
import net.mcreator.poweredspawner.block.ShulkerspawnerBlock;
import net.mcreator.poweredspawner.block.SkeletonspawnerBlock;
import net.mcreator.poweredspawner.block.SlimespawnerBlock;
import net.mcreator.poweredspawner.block.SnowmanBlock;
import net.mcreator.poweredspawner.block.SolarpanelblockBlock;
import net.mcreator.poweredspawner.block.SpiderspawnerBlock;
import net.mcreator.poweredspawner.block.SquidspawnerBlock;
import net.mcreator.poweredspawner.block.StrayspawnerBlock;
import net.mcreator.poweredspawner.block.StriderspawnerBlock;
import net.mcreator.poweredspawner.block.TropicalspawnerBlock;
import net.mcreator.poweredspawner.block.TurtlespawnerBlock;
import net.mcreator.poweredspawner.block.VindicatorspawnerBlock;
import net.mcreator.poweredspawner.block.WitchspawnerBlock;
import net.mcreator.poweredspawner.block.WitherskeletspwanerBlock;
import net.mcreator.poweredspawner.block.WolfspawnerBlock;
import net.mcreator.poweredspawner.block.ZoglinBlock;
import net.mcreator.poweredspawner.block.ZombiespawnerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static and are read through the class name, for example
 * PoweredspawnerModBlocks.PIGSPAWNER.get() once registration has run.
 */
public class PoweredspawnerModBlocks {
	/**
	 * ForgeRegistries.BLOCKS targets the game's block registry, and the string is the namespace
	 * prefixed to every name below, so "basespawner" becomes poweredspawner:basespawner. This
	 * field must stay declared above every field that calls REGISTRY.register, since static
	 * initializers run top to bottom and a later declaration would still be null when they
	 * execute.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "poweredspawner");
	/**
	 * The lambda is a supplier, so BasespawnerBlock is constructed only when the registry event
	 * invokes it, and it builds a fresh instance each time it is called. The name string is the id
	 * that saved worlds store and that assets and data files are matched by, so changing it leaves
	 * blocks already placed under the old id unresolved.
	 */
	public static final RegistryObject<Block> BASESPAWNER = REGISTRY.register("basespawner", () -> new BasespawnerBlock());
	public static final RegistryObject<Block> PIGSPAWNER = REGISTRY.register("pigspawner", () -> new PigspawnerBlock());
	public static final RegistryObject<Block> COWSPAWNER = REGISTRY.register("cowspawner", () -> new CowspawnerBlock());
	public static final RegistryObject<Block> SHEEPSPAWNER = REGISTRY.register("sheepspawner", () -> new SheepspawnerBlock());
	public static final RegistryObject<Block> SOLARPANELBLOCK = REGISTRY.register("solarpanelblock", () -> new SolarpanelblockBlock());
	public static final RegistryObject<Block> CHICKENSPAWNER = REGISTRY.register("chickenspawner", () -> new ChickenspawnerBlock());
	public static final RegistryObject<Block> ZOMBIESPAWNER = REGISTRY.register("zombiespawner", () -> new ZombiespawnerBlock());
	public static final RegistryObject<Block> SKELETONSPAWNER = REGISTRY.register("skeletonspawner", () -> new SkeletonspawnerBlock());
	/**
	 * The id string is used exactly as written; any edit to its spelling creates a different id,
	 * so blocks saved under creeperspwaner would no longer resolve.
	 */
	public static final RegistryObject<Block> CREEPERSPWANER = REGISTRY.register("creeperspwaner", () -> new CreeperspwanerBlock());
	public static final RegistryObject<Block> ENDERMANSPANER = REGISTRY.register("endermanspaner", () -> new EndermanspanerBlock());
	public static final RegistryObject<Block> BLAZESPAWNER = REGISTRY.register("blazespawner", () -> new BlazespawnerBlock());
	public static final RegistryObject<Block> CAVESPIDERSPAWNER = REGISTRY.register("cavespiderspawner", () -> new CavespiderspawnerBlock());
	public static final RegistryObject<Block> SQUIDSPAWNER = REGISTRY.register("squidspawner", () -> new SquidspawnerBlock());
	public static final RegistryObject<Block> GLOWSQUIDSPAWNER = REGISTRY.register("glowsquidspawner", () -> new GlowsquidspawnerBlock());
	public static final RegistryObject<Block> GUARDIANSPAWNER = REGISTRY.register("guardianspawner", () -> new GuardianspawnerBlock());
	public static final RegistryObject<Block> WITCHSPAWNER = REGISTRY.register("witchspawner", () -> new WitchspawnerBlock());
	/**
	 * The same holds for this id, for endermanspaner above and for ghasgspawner below: the string
	 * passed to register is the id, whatever the field or class is called.
	 */
	public static final RegistryObject<Block> WITHERSKELETSPWANER = REGISTRY.register("witherskeletspwaner", () -> new WitherskeletspwanerBlock());
	public static final RegistryObject<Block> DROWNEDSPAWNER = REGISTRY.register("drownedspawner", () -> new DrownedspawnerBlock());
	public static final RegistryObject<Block> SLIMESPAWNER = REGISTRY.register("slimespawner", () -> new SlimespawnerBlock());
	public static final RegistryObject<Block> MAGMASPAWNER = REGISTRY.register("magmaspawner", () -> new MagmaspawnerBlock());
	public static final RegistryObject<Block> SHULKERSPAWNER = REGISTRY.register("shulkerspawner", () -> new ShulkerspawnerBlock());
	public static final RegistryObject<Block> BUNNYSPAWNER = REGISTRY.register("bunnyspawner", () -> new BunnyspawnerBlock());
	public static final RegistryObject<Block> LLAMASPAWNER = REGISTRY.register("llamaspawner", () -> new LlamaspawnerBlock());
	public static final RegistryObject<Block> HORSESPAWNER = REGISTRY.register("horsespawner", () -> new HorsespawnerBlock());
	public static final RegistryObject<Block> PUFFERFISHSPAWNER = REGISTRY.register("pufferfishspawner", () -> new PufferfishspawnerBlock());
	public static final RegistryObject<Block> DOLPHINSPAWNER = REGISTRY.register("dolphinspawner", () -> new DolphinspawnerBlock());
	public static final RegistryObject<Block> TURTLESPAWNER = REGISTRY.register("turtlespawner", () -> new TurtlespawnerBlock());
	public static final RegistryObject<Block> PIGMANSPAWNER = REGISTRY.register("pigmanspawner", () -> new PigmanspawnerBlock());
	public static final RegistryObject<Block> PIGLINSPAWNER = REGISTRY.register("piglinspawner", () -> new PiglinspawnerBlock());
	public static final RegistryObject<Block> BRUTESPAWNER = REGISTRY.register("brutespawner", () -> new BrutespawnerBlock());
	public static final RegistryObject<Block> STRIDERSPAWNER = REGISTRY.register("striderspawner", () -> new StriderspawnerBlock());
	public static final RegistryObject<Block> HOGLINSPAWNER = REGISTRY.register("hoglinspawner", () -> new HoglinspawnerBlock());
	/**
	 * Registered as poweredspawner:zoglin; the field constant is the id upper-cased, the same
	 * pattern every entry here follows.
	 */
	public static final RegistryObject<Block> ZOGLIN = REGISTRY.register("zoglin", () -> new ZoglinBlock());
	public static final RegistryObject<Block> STRAYSPAWNER = REGISTRY.register("strayspawner", () -> new StrayspawnerBlock());
	public static final RegistryObject<Block> HUSKSPAWNER = REGISTRY.register("huskspawner", () -> new HuskspawnerBlock());
	public static final RegistryObject<Block> SPIDERSPAWNER = REGISTRY.register("spiderspawner", () -> new SpiderspawnerBlock());
	public static final RegistryObject<Block> IRONGOLEMSPAWNER = REGISTRY.register("irongolemspawner", () -> new IrongolemspawnerBlock());
	public static final RegistryObject<Block> POLARBEARSPAWNER = REGISTRY.register("polarbearspawner", () -> new PolarbearspawnerBlock());
	public static final RegistryObject<Block> PANDASPAWNER = REGISTRY.register("pandaspawner", () -> new PandaspawnerBlock());
	public static final RegistryObject<Block> EVOKERSPAWNER = REGISTRY.register("evokerspawner", () -> new EvokerspawnerBlock());
	public static final RegistryObject<Block> PILLAGERSPAWNER = REGISTRY.register("pillagerspawner", () -> new PillagerspawnerBlock());
	public static final RegistryObject<Block> VINDICATORSPAWNER = REGISTRY.register("vindicatorspawner", () -> new VindicatorspawnerBlock());
	public static final RegistryObject<Block> CODSPAWNER = REGISTRY.register("codspawner", () -> new CodspawnerBlock());
	public static final RegistryObject<Block> SALMONSPAWNER = REGISTRY.register("salmonspawner", () -> new SalmonspawnerBlock());
	public static final RegistryObject<Block> TROPICALSPAWNER = REGISTRY.register("tropicalspawner", () -> new TropicalspawnerBlock());
	public static final RegistryObject<Block> CATSPAWNER = REGISTRY.register("catspawner", () -> new CatspawnerBlock());
	public static final RegistryObject<Block> WOLFSPAWNER = REGISTRY.register("wolfspawner", () -> new WolfspawnerBlock());
	public static final RegistryObject<Block> FOXSPAWNER = REGISTRY.register("foxspawner", () -> new FoxspawnerBlock());
	public static final RegistryObject<Block> AXOLOTLSPAWNER = REGISTRY.register("axolotlspawner", () -> new AxolotlspawnerBlock());
	public static final RegistryObject<Block> SNOWMAN = REGISTRY.register("snowman", () -> new SnowmanBlock());
	public static final RegistryObject<Block> PARROTSPAWNER = REGISTRY.register("parrotspawner", () -> new ParrotspawnerBlock());
	public static final RegistryObject<Block> BEESPAWNER = REGISTRY.register("beespawner", () -> new BeespawnerBlock());
	public static final RegistryObject<Block> GHASGSPAWNER = REGISTRY.register("ghasgspawner", () -> new GhasgspawnerBlock());
	public static final RegistryObject<Block> PHANTOM = REGISTRY.register("phantom", () -> new PhantomBlock());
	public static final RegistryObject<Block> MOOSHROOMSPAWNER = REGISTRY.register("mooshroomspawner", () -> new MooshroomspawnerBlock());
	public static final RegistryObject<Block> DONKEYSPAWNER = REGISTRY.register("donkeyspawner", () -> new DonkeyspawnerBlock());
	/**
	 * Last entry; a block added to the register also needs its own registerRenderLayer call in the
	 * client handler if its class provides one, because that list is kept by hand and nothing ties
	 * it to these fields.
	 */
	public static final RegistryObject<Block> GOATSPAWNER = REGISTRY.register("goatspawner", () -> new GoatspawnerBlock());

	/**
	 * bus = MOD subscribes this class to the mod lifecycle bus, where FMLClientSetupEvent is
	 * posted, rather than the game event bus. value = Dist.CLIENT means Forge registers it only on
	 * the physical client, so a dedicated server never loads it and never reaches the block
	 * classes' client hooks through it.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Client setup is posted after the registry events, so every block class is already
			// loaded and its block registered when these hooks run. Each call goes to a static
			// method on the block class itself, not through its RegistryObject, so no get() is
			// needed here.
			BasespawnerBlock.registerRenderLayer();
			PigspawnerBlock.registerRenderLayer();
			CowspawnerBlock.registerRenderLayer();
			SheepspawnerBlock.registerRenderLayer();
			SolarpanelblockBlock.registerRenderLayer();
			ChickenspawnerBlock.registerRenderLayer();
			ZombiespawnerBlock.registerRenderLayer();
			SkeletonspawnerBlock.registerRenderLayer();
			CreeperspwanerBlock.registerRenderLayer();
			EndermanspanerBlock.registerRenderLayer();
			BlazespawnerBlock.registerRenderLayer();
			CavespiderspawnerBlock.registerRenderLayer();
			SquidspawnerBlock.registerRenderLayer();
			GlowsquidspawnerBlock.registerRenderLayer();
			GuardianspawnerBlock.registerRenderLayer();
			WitchspawnerBlock.registerRenderLayer();
			WitherskeletspwanerBlock.registerRenderLayer();
			DrownedspawnerBlock.registerRenderLayer();
			SlimespawnerBlock.registerRenderLayer();
			MagmaspawnerBlock.registerRenderLayer();
			ShulkerspawnerBlock.registerRenderLayer();
			BunnyspawnerBlock.registerRenderLayer();
			LlamaspawnerBlock.registerRenderLayer();
			HorsespawnerBlock.registerRenderLayer();
			PufferfishspawnerBlock.registerRenderLayer();
			DolphinspawnerBlock.registerRenderLayer();
			TurtlespawnerBlock.registerRenderLayer();
			PigmanspawnerBlock.registerRenderLayer();
			PiglinspawnerBlock.registerRenderLayer();
			BrutespawnerBlock.registerRenderLayer();
			StriderspawnerBlock.registerRenderLayer();
			HoglinspawnerBlock.registerRenderLayer();
			// ZoglinBlock, SnowmanBlock and PhantomBlock have no spawner suffix in their class
			// names but go through the same hook as the others.
			ZoglinBlock.registerRenderLayer();
			StrayspawnerBlock.registerRenderLayer();
			HuskspawnerBlock.registerRenderLayer();
			SpiderspawnerBlock.registerRenderLayer();
			IrongolemspawnerBlock.registerRenderLayer();
			PolarbearspawnerBlock.registerRenderLayer();
			PandaspawnerBlock.registerRenderLayer();
			EvokerspawnerBlock.registerRenderLayer();
			PillagerspawnerBlock.registerRenderLayer();
			VindicatorspawnerBlock.registerRenderLayer();
			CodspawnerBlock.registerRenderLayer();
			SalmonspawnerBlock.registerRenderLayer();
			TropicalspawnerBlock.registerRenderLayer();
			CatspawnerBlock.registerRenderLayer();
			WolfspawnerBlock.registerRenderLayer();
			FoxspawnerBlock.registerRenderLayer();
			AxolotlspawnerBlock.registerRenderLayer();
			SnowmanBlock.registerRenderLayer();
			ParrotspawnerBlock.registerRenderLayer();
			BeespawnerBlock.registerRenderLayer();
			GhasgspawnerBlock.registerRenderLayer();
			PhantomBlock.registerRenderLayer();
			MooshroomspawnerBlock.registerRenderLayer();
			DonkeyspawnerBlock.registerRenderLayer();
			// Final call; the calls match the fields one for one, 57 each and in the same order,
			// so comparing the two lists shows any block whose hook is not called.
			GoatspawnerBlock.registerRenderLayer();
		}
	}
}
