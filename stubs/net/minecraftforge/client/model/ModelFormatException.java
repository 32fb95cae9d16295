// Stand-in for Forge's ModelFormatException (stubs/): a model that can't be read.
package net.minecraftforge.client.model;

public class ModelFormatException extends RuntimeException {
    public ModelFormatException(String message) {
        super(message);
    }
}
