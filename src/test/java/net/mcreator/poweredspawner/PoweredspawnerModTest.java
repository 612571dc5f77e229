/*
 * Checks the mod's wiring after it is loaded once for the class: registry contents against the
 * public RegistryObject fields of the init classes, the creative tab and each item's tab, each
 * block's chunk render layer, and the network channel's message ids, decoding, handler dispatch
 * and protocol-version check.
 */
package net.mcreator.poweredspawner;

import static net.mcreator.poweredspawner.LoadedMod.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.netty.buffer.Unpooled;
import net.mcreator.poweredspawner.init.PoweredspawnerModBlockEntities;
import net.mcreator.poweredspawner.init.PoweredspawnerModBlocks;
import net.mcreator.poweredspawner.init.PoweredspawnerModItems;
import net.mcreator.poweredspawner.init.PoweredspawnerModTabs;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PoweredspawnerModTest {
	@BeforeAll
	static void loadMod() throws Exception {
		LoadedMod.load();
	}

	/** Every RegistryObject that an init/ class declares is filled, and is what the registry holds under its id. */
	private static <T> void assertRegistered(Class<?> init, IForgeRegistry<T> registry, int count) throws IllegalAccessException {
		// A set, so two fields with the same id count once and then fail the count check.
		Set<ResourceLocation> declared = new HashSet<>();
		for (Field field : init.getFields()) {
			if (field.getType() == RegistryObject.class) {
				RegistryObject<?> entry = (RegistryObject<?>) field.get(null);
				// The id must be MODID, a colon and the field name lower-cased, so a field
				// PIGSPAWNER needs the path pigspawner.
				assertEquals(PoweredspawnerMod.MODID + ":" + field.getName().toLowerCase(), entry.getId().toString());
				assertSame(registry.getValue(entry.getId()), entry.get());
				declared.add(entry.getId());
			}
		}
		assertEquals(count, declared.size());
		// Equal key sets mean the registry holds nothing beyond the declared entries, not merely
		// that every declared entry is present.
		assertEquals(declared, registry.getKeys());
	}

	@Test
	void theRegistryEventsRegister57Blocks113ItemsAnd56BlockEntityTypesEachValidForItsOwnBlock() throws IllegalAccessException {
		assertRegistered(PoweredspawnerModBlocks.class, ForgeRegistries.BLOCKS, 57);
		assertRegistered(PoweredspawnerModItems.class, ForgeRegistries.ITEMS, 113);
		assertRegistered(PoweredspawnerModBlockEntities.class, ForgeRegistries.BLOCK_ENTITIES, 56);
		// Each block entity type shares its id with a block and must accept that block's default
		// state but not basespawner's; a type of basespawner's own would fail one of the two
		// checks, which fits 57 blocks against 56 types.
		for (ResourceLocation id : ForgeRegistries.BLOCK_ENTITIES.getKeys()) {
			BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITIES.getValue(id);
			assertTrue(type.isValid(ForgeRegistries.BLOCKS.getValue(id).m_49966_()), id.toString());
			assertFalse(type.isValid(block("basespawner").m_49966_()), id.toString());
		}
		// Every block id must also be an item id whose BlockItem wraps that same block, and the
		// cast fails on any other item; of the 113 items, 56 have no block of the same id.
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			assertSame(ForgeRegistries.BLOCKS.getValue(id), ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).getBlock(), id.toString());
	}

	@Test
	void theModsTabShowsTheVanillaSpawnerAndHoldsEveryItemButTheSolarPanelWhichSitsInTheRedstoneTab() {
		CreativeModeTab tab = PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA;
		assertEquals("tabpoweredspawnercrea", tab.getLabel());
		assertSame(Blocks.f_50085_, tab.m_6976_().getBlock());
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			// Only the item with path solarpanelblock is expected in CreativeModeTab.f_40751_;
			// every other item, block item or not, must use the mod's tab.
			CreativeModeTab expected = id.m_135815_().equals("solarpanelblock") ? CreativeModeTab.f_40751_ : tab;
			assertSame(expected, ForgeRegistries.ITEMS.getValue(id).getItemCategory(), id.toString());
		}
	}

	@Test
	void afterClientSetupEveryBlockOfTheModHasTheCutoutLayer() {
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getChunkRenderType(block.m_49966_()), id.toString());
		}
	}

	record Ping(int value) {
	}

	record Pong(int value) {
	}

	@Test
	void messagesGetIdsInCallOrderAndReachTheirOwnHandlerDecodedOnAChannelOfProtocol1() {
		List<Object> handled = new ArrayList<>();
		PoweredspawnerMod.addNetworkMessage(Ping.class, (message, buffer) -> buffer.writeInt(message.value()), buffer -> new Ping(buffer.readInt()),
				(message, context) -> handled.add(message));
		PoweredspawnerMod.addNetworkMessage(Pong.class, (message, buffer) -> buffer.writeInt(message.value()), buffer -> new Pong(buffer.readInt()),
				(message, context) -> handled.add(message));
		// encodeMessage returns the id the channel assigned, and consecutive addNetworkMessage
		// calls get consecutive ids, so Pong's id is Ping's plus one.
		int pingId = PoweredspawnerMod.PACKET_HANDLER.encodeMessage(new Ping(1), new FriendlyByteBuf(Unpooled.buffer()));
		int pongId = PoweredspawnerMod.PACKET_HANDLER.encodeMessage(new Pong(1), new FriendlyByteBuf(Unpooled.buffer()));
		assertEquals(pingId + 1, pongId);

		Ping ping = new Ping(7);
		// The handlers are expected to have run, in send order, by the time sendToServer returns.
		PoweredspawnerMod.PACKET_HANDLER.sendToServer(ping);
		PoweredspawnerMod.PACKET_HANDLER.sendToServer(new Pong(9));
		assertEquals(List.of(new Ping(7), new Pong(9)), handled);
		// An equal record that is a different instance shows the message passed through the
		// decoder rather than by reference.
		assertNotSame(ping, handled.get(0));

		// Only the exact string "1" passes in either direction; "2" fails both checks.
		assertTrue(PoweredspawnerMod.PACKET_HANDLER.tryClientVersionOnServer("1"));
		assertTrue(PoweredspawnerMod.PACKET_HANDLER.tryServerVersionOnClient("1"));
		assertFalse(PoweredspawnerMod.PACKET_HANDLER.tryClientVersionOnServer("2"));
		assertFalse(PoweredspawnerMod.PACKET_HANDLER.tryServerVersionOnClient("2"));
	}
}
