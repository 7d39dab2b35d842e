/*
 * Client-side entry point that only writes one log line through the shared LOGGER and sets up no
 * other client state.
 */
package selmenix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StructureSwarmLootstormClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        StructureSwarmLootstorm.LOGGER.info("Structure Swarm Lootstorm Mod Client Initializer loaded.");
    }
}
