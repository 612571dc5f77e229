/*
 * Mod entry point: constructing it loads the tab setup and attaches the block, item and
 * block-entity deferred registers to the mod event bus. It also owns the one network channel,
 * whose message IDs are handed out in the order addNetworkMessage is called.
 */
package net.mcreator.poweredspawner;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.poweredspawner.init.PoweredspawnerModBlockEntities;
import net.mcreator.poweredspawner.init.PoweredspawnerModBlocks;
import net.mcreator.poweredspawner.init.PoweredspawnerModItems;
import net.mcreator.poweredspawner.init.PoweredspawnerModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("poweredspawner")
public class PoweredspawnerMod {

	// Directly reference a log4j logger.
	public static final Logger LOGGER = LogManager.getLogger(PoweredspawnerMod.class);

	/**
	 * The same string as the literal namespace in PACKET_HANDLER's resource location, and the
	 * namespace PoweredspawnerModBlockEntities gives its DeferredRegister.
	 */
	public static final String MODID = "poweredspawner";

	public PoweredspawnerMod() {
		PoweredspawnerModTabs.load();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		PoweredspawnerModBlocks.REGISTRY.register(modEventBus);
		PoweredspawnerModItems.REGISTRY.register(modEventBus);
		PoweredspawnerModBlockEntities.REGISTRY.register(modEventBus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept only the exact string "1", so client and server connect on this
	 * channel only when each side reports that same version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("poweredspawner", "poweredspawner"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current counter becomes the discriminator, then it advances: the first call gets 0
		// and the second gets 1, so both sides must register messages in the same order for the
		// IDs to match.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

}
