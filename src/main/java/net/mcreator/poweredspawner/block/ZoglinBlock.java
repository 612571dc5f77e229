/*
 * Runs ZoglinUpdateTickProcedure at this block's coordinates on a repeating 20-tick cycle and
 * gives each placed block a ZoglinBlockEntity. m_6807_ starts the cycle, m_7458_ runs the
 * procedure and then requests the next pass, and registerRenderLayer sets the client render type.
 */
package net.mcreator.poweredspawner.block;

import java.util.Random;

import net.mcreator.poweredspawner.block.entity.ZoglinBlockEntity;
import net.mcreator.poweredspawner.init.PoweredspawnerModBlocks;
import net.mcreator.poweredspawner.procedures.ZoglinUpdateTickProcedure;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZoglinBlock extends Block implements EntityBlock {
	public ZoglinBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This request only begins the loop; m_7458_ must repeat it for any later pass to occur.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ZoglinUpdateTickProcedure.execute(world, x, y, z);
		// Follows the procedure call, so if execute throws, no further pass is requested and the
		// cycle stays stopped until m_6807_ runs again.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ZoglinBlockEntity(pos, state);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Gets the block from the ZOGLIN registry entry rather than from an instance, so the entry
		// must already exist; it is client-only.
		ItemBlockRenderTypes.setRenderLayer(PoweredspawnerModBlocks.ZOGLIN.get(), RenderType.m_110463_());
	}
}
