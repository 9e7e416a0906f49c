/*
 * Converts a raw image file into a standard format by reading two little-endian ints for width and
 * height, then one byte triple per pixel into an RGB image that ImageIO writes out.
 */
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

class PX2Image
{
    /**
     * args[0] is the input path, args[1] the ImageIO format name and args[2] the output path.
     */
    public static void main(String[] args)
        throws IOException
    {
        DataInputStream input = new DataInputStream(
            new BufferedInputStream(
                new FileInputStream(
                    new File(args[0]))));
        
        // Header: width and height as little-endian ints
        final int width = swapEndian(input.readInt());
        // DataInputStream reads big-endian, so each header int is byte-swapped.
        final int height = swapEndian(input.readInt());
        
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        
        // Pixel data: one R, G, B byte triple per pixel, row by row
        for(int y = 0; y < height; ++y)
            for(int x = 0; x < width; ++x)
                image.setRGB(x, y,
                    0xFF000000 |
                    (input.readByte() & 0xFF) << 16 |
                    (input.readByte() & 0xFF) << 8 |
                    (input.readByte() & 0xFF) << 0);
        
        ImageIO.write(image, args[1], new File(args[2]));
    }
    
    /**
     * Reverses byte order; masking with 0xFF drops sign bits from the arithmetic shift, so
     * 0x01020304 becomes 0x04030201.
     */
    static int swapEndian(final int value)
    {
        return
            (value >> 0 & 0xFF) << 24 |
            (value >> 8 & 0xFF) << 16 |
            (value >> 16 & 0xFF) << 8 |
            (value >> 24 & 0xFF) << 0;
    }
}
