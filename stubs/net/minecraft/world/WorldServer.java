// Stand-in for Minecraft's WorldServer: particles are not rendered, only written as a line.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.WorldSavedData;

public class WorldServer extends World {
    private final Dimension dimension = new Dimension();
    private final Map<String, WorldSavedData> savedData = new HashMap<>();

    public void func_195598_a(IParticleData particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) { // spawnParticle
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, particle.name(), x, y, z);
    }

    public Dimension func_201675_m() { // getDimension
        return dimension;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_212411_a(DimensionType type, Function<String, T> factory, String name) { // getSavedData
        // factory is unused here, so only data set earlier in this run is found. Minecraft also
        // loads the data from the world's save folder.
        return (T) savedData.get(type + "/" + name);
    }

    public void func_212409_a(DimensionType type, String name, WorldSavedData data) { // setSavedData
        savedData.put(type + "/" + name, data);
    }
}
