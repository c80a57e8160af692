/*
 * A block whose entity callback first runs the inherited handling and then passes only the entity
 * to GoalBlockEntityCollidesInTheBlockProcedure.execute.
 */
package net.mcreator.projectbluelock.block;

import net.mcreator.projectbluelock.procedures.GoalBlockEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GoalBlockBlock extends Block {
	public GoalBlockBlock() {
		// The property chain sets a sound type and the two strength floats 1 and 10.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(1f, 10f).m_60910_());
	}

	@Override
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		// Fixed at 15 for every state and position; the arguments are ignored.
		return 15;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		GoalBlockEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
