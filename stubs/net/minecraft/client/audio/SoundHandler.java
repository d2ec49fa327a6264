// Stand-in for Minecraft's SoundHandler.
package net.minecraft.client.audio;

public class SoundHandler {
}
