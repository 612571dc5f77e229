/*
 * Declares the mod's items: every field after REGISTRY is queued on one Forge DeferredRegister
 * under the "poweredspawner" namespace. Each entry is either a BlockItem wrapping a block from
 * PoweredspawnerModBlocks, built through the block helper, or an instance of its own item class,
 * such as a soul vial or the fusion core. Loading the class only queues name and supplier pairs;
 * the items themselves are built when Forge runs item registration for this register. Other code
 * reads the items through the RegistryObject fields, whose get() resolves only after that
 * registration has run.
 */
package net.mcreator.poweredspawner.init;

import net.mcreator.poweredspawner.item.AxolotlsoulvialItem;
import net.mcreator.poweredspawner.item.BeesoulvialItem;
import net.mcreator.poweredspawner.item.BlazesoulvialItem;
import net.mcreator.poweredspawner.item.BrutesoulvialItem;
import net.mcreator.poweredspawner.item.CatsoulvialItem;
import net.mcreator.poweredspawner.item.CavespidersoulvialItem;
import net.mcreator.poweredspawner.item.ChickensoulvialItem;
import net.mcreator.poweredspawner.item.CodsoulvialItem;
import net.mcreator.poweredspawner.item.CowsoulvialItem;
import net.mcreator.poweredspawner.item.CreepersoulvialItem;
import net.mcreator.poweredspawner.item.DolphinsoulvialItem;
import net.mcreator.poweredspawner.item.DonkeysoulvialItem;
import net.mcreator.poweredspawner.item.DrownedsoulvialItem;
import net.mcreator.poweredspawner.item.EndermansoulvialItem;
import net.mcreator.poweredspawner.item.EvokersoulvialItem;
import net.mcreator.poweredspawner.item.FoxsoulvialItem;
import net.mcreator.poweredspawner.item.FusioncoreItem;
import net.mcreator.poweredspawner.item.GhastsoulvialItem;
import net.mcreator.poweredspawner.item.GlowsquidsoulvialItem;
import net.mcreator.poweredspawner.item.GoatsoulvialItem;
import net.mcreator.poweredspawner.item.GuardiansoulvialItem;
import net.mcreator.poweredspawner.item.HoglinsoulvialItem;
import net.mcreator.poweredspawner.item.HorsesoulvialItem;
import net.mcreator.poweredspawner.item.HusksoulvialItem;
import net.mcreator.poweredspawner.item.IrongolemsoulvialItem;
import net.mcreator.poweredspawner.item.LlamasoulvialItem;
import net.mcreator.poweredspawner.item.MagmasoulvialItem;
import net.mcreator.poweredspawner.item.MooshroomsoulvialItem;
import net.mcreator.poweredspawner.item.PandasoulvialItem;
import net.mcreator.poweredspawner.item.ParrotsoulvialItem;
import net.mcreator.poweredspawner.item.PhantomsoulvialItem;
import net.mcreator.poweredspawner.item.PiglinsoulvialItem;
import net.mcreator.poweredspawner.item.PigmansoulvialItem;
import net.mcreator.poweredspawner.item.PigsoulvialItem;
import net.mcreator.poweredspawner.item.PillagersoulvialItem;
import net.mcreator.poweredspawner.item.PolarbearsoulvialItem;
import net.mcreator.poweredspawner.item.PufferfishsoulvialItem;
import net.mcreator.poweredspawner.item.RabbitsoulvialItem;
import net.mcreator.poweredspawner.item.SalmonsoulvialItem;
import net.mcreator.poweredspawner.item.SheepsoulvialItem;
import net.mcreator.poweredspawner.item.ShulkersoulvialItem;
import net.mcreator.poweredspawner.item.SkeletonsoulvialItem;
import net.mcreator.poweredspawner.item.SlimesoulvialItem;
import net.mcreator.poweredspawner.item.SnowmansoulvialItem;
import net.mcreator.poweredspawner.item.SpidersoulvialItem;
import net.mcreator.poweredspawner.item.SquidsoulvialItem;
import net.mcreator.poweredspawner.item.StraysoulvialItem;
import net.mcreator.poweredspawner.item.StridersoulvialItem;
import net.mcreator.poweredspawner.item.TropicalsoulvialItem;
import net.mcreator.poweredspawner.item.TurtlesoulvialItem;
import net.mcreator.poweredspawner.item.VindicatorsoulvialItem;
import net.mcreator.poweredspawner.item.WitchsoulvialItem;
import net.mcreator.poweredspawner.item.WitherskeletsoulvialItem;
import net.mcreator.poweredspawner.item.WolfsoulvialItem;
import net.mcreator.poweredspawner.item.ZoglinsoulvialItem;
import net.mcreator.poweredspawner.item.ZombiesoulvialItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Touching any field loads the class and runs every register call below
 * at once. It also loads PoweredspawnerModBlocks, because the block-item fields read that class's
 * fields during the same static initialization.
 */
public class PoweredspawnerModItems {
	/**
	 * Must stay the first field. Static initializers run top to bottom, so a field placed above
	 * this one that called register or the block helper would see REGISTRY still null and fail
	 * with a NullPointerException while the class loads. The namespace string is the first half of
	 * every item id here. Each name passed to register must be unique within this register,
	 * because DeferredRegister rejects a repeated name.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "poweredspawner");
	/**
	 * Block items take their name from the block, not from the field. For BASESPAWNER the helper
	 * reads the id of PoweredspawnerModBlocks.BASESPAWNER and registers an item under the string
	 * that id yields from m_135815_. It defers building the BlockItem until registration, when the
	 * block already exists. Adding a block item here therefore needs the matching block entry in
	 * PoweredspawnerModBlocks first.
	 */
	public static final RegistryObject<Item> BASESPAWNER = block(PoweredspawnerModBlocks.BASESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PIGSPAWNER = block(PoweredspawnerModBlocks.PIGSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	/**
	 * Non-block items use a literal name and a supplier that calls the item's no-argument
	 * constructor. A fresh FusioncoreItem is therefore built at registration time rather than when
	 * this class loads. Nothing is passed in, so whatever properties it has are set inside that
	 * class.
	 */
	public static final RegistryObject<Item> FUSIONCORE = REGISTRY.register("fusioncore", () -> new FusioncoreItem());
	/**
	 * Most spawner block items are followed by a soul vial whose literal name ends in soulvial.
	 * Vial names and block-derived names share this one register, so a block whose id matched a
	 * vial name would clash with it.
	 */
	public static final RegistryObject<Item> PIGSOULVIAL = REGISTRY.register("pigsoulvial", () -> new PigsoulvialItem());
	public static final RegistryObject<Item> COWSPAWNER = block(PoweredspawnerModBlocks.COWSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> COWSOULVIAL = REGISTRY.register("cowsoulvial", () -> new CowsoulvialItem());
	public static final RegistryObject<Item> SHEEPSPAWNER = block(PoweredspawnerModBlocks.SHEEPSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SHEEPSOULVIAL = REGISTRY.register("sheepsoulvial", () -> new SheepsoulvialItem());
	/**
	 * This is the only block item placed in CreativeModeTab.f_40751_ instead of the mod's
	 * TAB_POWEREDSPAWNERCREA. The helper applies whatever tab it receives, so changing this
	 * argument is all a move takes.
	 */
	public static final RegistryObject<Item> SOLARPANELBLOCK = block(PoweredspawnerModBlocks.SOLARPANELBLOCK, CreativeModeTab.f_40751_);
	public static final RegistryObject<Item> CHICKENSPAWNER = block(PoweredspawnerModBlocks.CHICKENSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> CHICKENSOULVIAL = REGISTRY.register("chickensoulvial", () -> new ChickensoulvialItem());
	public static final RegistryObject<Item> ZOMBIESPAWNER = block(PoweredspawnerModBlocks.ZOMBIESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> ZOMBIESOULVIAL = REGISTRY.register("zombiesoulvial", () -> new ZombiesoulvialItem());
	public static final RegistryObject<Item> SKELETONSPAWNER = block(PoweredspawnerModBlocks.SKELETONSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SKELETONSOULVIAL = REGISTRY.register("skeletonsoulvial", () -> new SkeletonsoulvialItem());
	/**
	 * Field names such as CREEPERSPWANER are only Java handles; the registered item name comes
	 * from the block's id. Renaming this field changes no saved item or resource lookup. Renaming
	 * the block's registry name in PoweredspawnerModBlocks renames this item too.
	 */
	public static final RegistryObject<Item> CREEPERSPWANER = block(PoweredspawnerModBlocks.CREEPERSPWANER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> CREEPERSOULVIAL = REGISTRY.register("creepersoulvial", () -> new CreepersoulvialItem());
	public static final RegistryObject<Item> ENDERMANSPANER = block(PoweredspawnerModBlocks.ENDERMANSPANER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> ENDERMANSOULVIAL = REGISTRY.register("endermansoulvial", () -> new EndermansoulvialItem());
	public static final RegistryObject<Item> BLAZESPAWNER = block(PoweredspawnerModBlocks.BLAZESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> BLAZESOULVIAL = REGISTRY.register("blazesoulvial", () -> new BlazesoulvialItem());
	public static final RegistryObject<Item> CAVESPIDERSPAWNER = block(PoweredspawnerModBlocks.CAVESPIDERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> CAVESPIDERSOULVIAL = REGISTRY.register("cavespidersoulvial", () -> new CavespidersoulvialItem());
	public static final RegistryObject<Item> SQUIDSPAWNER = block(PoweredspawnerModBlocks.SQUIDSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SQUIDSOULVIAL = REGISTRY.register("squidsoulvial", () -> new SquidsoulvialItem());
	public static final RegistryObject<Item> GLOWSQUIDSPAWNER = block(PoweredspawnerModBlocks.GLOWSQUIDSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> GLOWSQUIDSOULVIAL = REGISTRY.register("glowsquidsoulvial", () -> new GlowsquidsoulvialItem());
	public static final RegistryObject<Item> GUARDIANSPAWNER = block(PoweredspawnerModBlocks.GUARDIANSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> GUARDIANSOULVIAL = REGISTRY.register("guardiansoulvial", () -> new GuardiansoulvialItem());
	public static final RegistryObject<Item> WITCHSPAWNER = block(PoweredspawnerModBlocks.WITCHSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> WITCHSOULVIAL = REGISTRY.register("witchsoulvial", () -> new WitchsoulvialItem());
	public static final RegistryObject<Item> WITHERSKELETSPWANER = block(PoweredspawnerModBlocks.WITHERSKELETSPWANER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> WITHERSKELETSOULVIAL = REGISTRY.register("witherskeletsoulvial", () -> new WitherskeletsoulvialItem());
	public static final RegistryObject<Item> DROWNEDSPAWNER = block(PoweredspawnerModBlocks.DROWNEDSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> DROWNEDSOULVIAL = REGISTRY.register("drownedsoulvial", () -> new DrownedsoulvialItem());
	public static final RegistryObject<Item> SLIMESPAWNER = block(PoweredspawnerModBlocks.SLIMESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SLIMESOULVIAL = REGISTRY.register("slimesoulvial", () -> new SlimesoulvialItem());
	public static final RegistryObject<Item> MAGMASPAWNER = block(PoweredspawnerModBlocks.MAGMASPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> MAGMASOULVIAL = REGISTRY.register("magmasoulvial", () -> new MagmasoulvialItem());
	public static final RegistryObject<Item> SHULKERSPAWNER = block(PoweredspawnerModBlocks.SHULKERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SHULKERSOULVIAL = REGISTRY.register("shulkersoulvial", () -> new ShulkersoulvialItem());
	/**
	 * A spawner and its vial need not share a word: this block item is named from the BUNNYSPAWNER
	 * block, while its vial uses rabbitsoulvial. Nothing in this file links a spawner to its vial.
	 */
	public static final RegistryObject<Item> BUNNYSPAWNER = block(PoweredspawnerModBlocks.BUNNYSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> RABBITSOULVIAL = REGISTRY.register("rabbitsoulvial", () -> new RabbitsoulvialItem());
	public static final RegistryObject<Item> LLAMASPAWNER = block(PoweredspawnerModBlocks.LLAMASPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> LLAMASOULVIAL = REGISTRY.register("llamasoulvial", () -> new LlamasoulvialItem());
	public static final RegistryObject<Item> HORSESPAWNER = block(PoweredspawnerModBlocks.HORSESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> HORSESOULVIAL = REGISTRY.register("horsesoulvial", () -> new HorsesoulvialItem());
	public static final RegistryObject<Item> PUFFERFISHSPAWNER = block(PoweredspawnerModBlocks.PUFFERFISHSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PUFFERFISHSOULVIAL = REGISTRY.register("pufferfishsoulvial", () -> new PufferfishsoulvialItem());
	public static final RegistryObject<Item> DOLPHINSPAWNER = block(PoweredspawnerModBlocks.DOLPHINSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> DOLPHINSOULVIAL = REGISTRY.register("dolphinsoulvial", () -> new DolphinsoulvialItem());
	public static final RegistryObject<Item> TURTLESPAWNER = block(PoweredspawnerModBlocks.TURTLESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> TURTLESOULVIAL = REGISTRY.register("turtlesoulvial", () -> new TurtlesoulvialItem());
	public static final RegistryObject<Item> PIGMANSPAWNER = block(PoweredspawnerModBlocks.PIGMANSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PIGMANSOULVIAL = REGISTRY.register("pigmansoulvial", () -> new PigmansoulvialItem());
	public static final RegistryObject<Item> PIGLINSPAWNER = block(PoweredspawnerModBlocks.PIGLINSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PIGLINSOULVIAL = REGISTRY.register("piglinsoulvial", () -> new PiglinsoulvialItem());
	public static final RegistryObject<Item> BRUTESPAWNER = block(PoweredspawnerModBlocks.BRUTESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> BRUTESOULVIAL = REGISTRY.register("brutesoulvial", () -> new BrutesoulvialItem());
	public static final RegistryObject<Item> STRIDERSPAWNER = block(PoweredspawnerModBlocks.STRIDERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> STRIDERSOULVIAL = REGISTRY.register("stridersoulvial", () -> new StridersoulvialItem());
	public static final RegistryObject<Item> HOGLINSPAWNER = block(PoweredspawnerModBlocks.HOGLINSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> HOGLINSOULVIAL = REGISTRY.register("hoglinsoulvial", () -> new HoglinsoulvialItem());
	/**
	 * ZOGLIN, like SNOWMAN and PHANTOM below, lacks the SPAWNER suffix but goes through the same
	 * helper. It is therefore a block item built from the block of that name in
	 * PoweredspawnerModBlocks.
	 */
	public static final RegistryObject<Item> ZOGLIN = block(PoweredspawnerModBlocks.ZOGLIN, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> ZOGLINSOULVIAL = REGISTRY.register("zoglinsoulvial", () -> new ZoglinsoulvialItem());
	public static final RegistryObject<Item> STRAYSPAWNER = block(PoweredspawnerModBlocks.STRAYSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> STRAYSOULVIAL = REGISTRY.register("straysoulvial", () -> new StraysoulvialItem());
	public static final RegistryObject<Item> HUSKSPAWNER = block(PoweredspawnerModBlocks.HUSKSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> HUSKSOULVIAL = REGISTRY.register("husksoulvial", () -> new HusksoulvialItem());
	public static final RegistryObject<Item> SPIDERSPAWNER = block(PoweredspawnerModBlocks.SPIDERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SPIDERSOULVIAL = REGISTRY.register("spidersoulvial", () -> new SpidersoulvialItem());
	public static final RegistryObject<Item> IRONGOLEMSPAWNER = block(PoweredspawnerModBlocks.IRONGOLEMSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> IRONGOLEMSOULVIAL = REGISTRY.register("irongolemsoulvial", () -> new IrongolemsoulvialItem());
	/**
	 * Here the vial is declared before its spawner. The swap only changes where these two entries
	 * fall in the register's order, since each is reached through its own field and name.
	 */
	public static final RegistryObject<Item> POLARBEARSOULVIAL = REGISTRY.register("polarbearsoulvial", () -> new PolarbearsoulvialItem());
	public static final RegistryObject<Item> POLARBEARSPAWNER = block(PoweredspawnerModBlocks.POLARBEARSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PANDASPAWNER = block(PoweredspawnerModBlocks.PANDASPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PANDASOULVIAL = REGISTRY.register("pandasoulvial", () -> new PandasoulvialItem());
	public static final RegistryObject<Item> EVOKERSPAWNER = block(PoweredspawnerModBlocks.EVOKERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> EVOKERSOULVIAL = REGISTRY.register("evokersoulvial", () -> new EvokersoulvialItem());
	public static final RegistryObject<Item> PILLAGERSPAWNER = block(PoweredspawnerModBlocks.PILLAGERSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PILLAGERSOULVIAL = REGISTRY.register("pillagersoulvial", () -> new PillagersoulvialItem());
	public static final RegistryObject<Item> VINDICATORSPAWNER = block(PoweredspawnerModBlocks.VINDICATORSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> VINDICATORSOULVIAL = REGISTRY.register("vindicatorsoulvial", () -> new VindicatorsoulvialItem());
	public static final RegistryObject<Item> CODSPAWNER = block(PoweredspawnerModBlocks.CODSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> CODSOULVIAL = REGISTRY.register("codsoulvial", () -> new CodsoulvialItem());
	public static final RegistryObject<Item> SALMONSPAWNER = block(PoweredspawnerModBlocks.SALMONSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SALMONSOULVIAL = REGISTRY.register("salmonsoulvial", () -> new SalmonsoulvialItem());
	public static final RegistryObject<Item> TROPICALSPAWNER = block(PoweredspawnerModBlocks.TROPICALSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> TROPICALSOULVIAL = REGISTRY.register("tropicalsoulvial", () -> new TropicalsoulvialItem());
	public static final RegistryObject<Item> CATSPAWNER = block(PoweredspawnerModBlocks.CATSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> CATSOULVIAL = REGISTRY.register("catsoulvial", () -> new CatsoulvialItem());
	public static final RegistryObject<Item> WOLFSPAWNER = block(PoweredspawnerModBlocks.WOLFSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> WOLFSOULVIAL = REGISTRY.register("wolfsoulvial", () -> new WolfsoulvialItem());
	public static final RegistryObject<Item> FOXSPAWNER = block(PoweredspawnerModBlocks.FOXSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> FOXSOULVIAL = REGISTRY.register("foxsoulvial", () -> new FoxsoulvialItem());
	public static final RegistryObject<Item> AXOLOTLSPAWNER = block(PoweredspawnerModBlocks.AXOLOTLSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> AXOLOTLSOULVIAL = REGISTRY.register("axolotlsoulvial", () -> new AxolotlsoulvialItem());
	public static final RegistryObject<Item> SNOWMAN = block(PoweredspawnerModBlocks.SNOWMAN, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> SNOWMANSOULVIAL = REGISTRY.register("snowmansoulvial", () -> new SnowmansoulvialItem());
	public static final RegistryObject<Item> PARROTSPAWNER = block(PoweredspawnerModBlocks.PARROTSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PARROTSOULVIAL = REGISTRY.register("parrotsoulvial", () -> new ParrotsoulvialItem());
	public static final RegistryObject<Item> BEESPAWNER = block(PoweredspawnerModBlocks.BEESPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> BEESOULVIAL = REGISTRY.register("beesoulvial", () -> new BeesoulvialItem());
	/**
	 * GHASGSPAWNER and GHASTSOULVIAL are spelled differently, so code that refers to these items
	 * must use the field names exactly as written here.
	 */
	public static final RegistryObject<Item> GHASGSPAWNER = block(PoweredspawnerModBlocks.GHASGSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> GHASTSOULVIAL = REGISTRY.register("ghastsoulvial", () -> new GhastsoulvialItem());
	public static final RegistryObject<Item> PHANTOM = block(PoweredspawnerModBlocks.PHANTOM, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> PHANTOMSOULVIAL = REGISTRY.register("phantomsoulvial", () -> new PhantomsoulvialItem());
	public static final RegistryObject<Item> MOOSHROOMSPAWNER = block(PoweredspawnerModBlocks.MOOSHROOMSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> MOOSHROOMSOULVIAL = REGISTRY.register("mooshroomsoulvial", () -> new MooshroomsoulvialItem());
	public static final RegistryObject<Item> DONKEYSPAWNER = block(PoweredspawnerModBlocks.DONKEYSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	public static final RegistryObject<Item> DONKEYSOULVIAL = REGISTRY.register("donkeysoulvial", () -> new DonkeysoulvialItem());
	public static final RegistryObject<Item> GOATSPAWNER = block(PoweredspawnerModBlocks.GOATSPAWNER, PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA);
	/**
	 * New entries belong after REGISTRY and before the helper. Each field registers itself on its
	 * own as the class initializes, so the last field needs no special handling.
	 */
	public static final RegistryObject<Item> GOATSOULVIAL = REGISTRY.register("goatsoulvial", () -> new GoatsoulvialItem());

	/**
	 * Registers a BlockItem for a block from PoweredspawnerModBlocks and returns its handle. It
	 * takes the block's RegistryObject rather than the block, because no block exists yet while
	 * this class loads. Only the id, which is fixed when the block entry is declared, is read
	 * immediately. The returned handle's get() yields the BlockItem only after item registration.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The supplier runs during item registration, after Forge has registered blocks, so
		// block.get() returns the live block. Calling it eagerly here would fail, because the
		// block entry is still empty at class load. Each call builds a new Item.Properties and
		// passes tab into it through m_41491_, so no two block items share a properties object.
		// Example: for SHEEPSPAWNER the string from m_135815_ on that block's id becomes the
		// item's name under the poweredspawner namespace, giving the item the same name as its
		// block.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
