// Stand-in for Blaze3D's PoseStack: a plain stack of x, y offsets; rotations are ignored.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new double[2]);
	}

	public void m_85836_() {
		stack.push(stack.peek().clone());
	}

	public void m_85849_() {
		stack.pop();
	}

	public void m_85837_(double x, double y, double z) {
		stack.peek()[0] += x;
		stack.peek()[1] += y;
	}

	public void m_252781_(Quaternionf rotation) {
	}

	// Host-facing: the current offset
	public double x() {
		return stack.peek()[0];
	}

	public double y() {
		return stack.peek()[1];
	}
}
