// Stand-in for Blaze3D's Window: only its GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
	public int m_85445_() {
		return 480;
	}

	public int m_85446_() {
		return 270;
	}
}
