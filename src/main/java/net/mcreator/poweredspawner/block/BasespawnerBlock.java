/*
 * Defines a block that adds nothing to Block except its properties (Material.f_76278_ with the
 * floats 1 and 10) and a client-only static method that applies RenderType.m_110463_ to the
 * registered BASESPAWNER entry. Unlike the other blocks here, it has no block entity and no
 * procedure.
 */
package net.mcreator.poweredspawner.block;

import net.mcreator.poweredspawner.init.PoweredspawnerModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BasespawnerBlock extends Block {
	public BasespawnerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(PoweredspawnerModBlocks.BASESPAWNER.get(), RenderType.m_110463_());
	}
}
