/*
 * Builds a tiny PX2 file by hand, converts it with PX2Image.main (input path, format name, output
 * path), then reads the PNG back to check its size and every pixel.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PX2ImageTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void convertsToPng()
        throws Exception
    {
        final int[] rgb = {0x010203, 0x405060, 0x7F8090, 0xA0B0C0, 0xD0E0F0, 0xFF0080};
        byte[] data = new byte[8 + 3 * rgb.length];
        // The 8-byte header sets width 3 at byte 0 and height 2 at byte 4.
        data[0] = 3;
        data[4] = 2;
        for(int i = 0; i < rgb.length; ++i)
        {
            // Pixels follow row by row as red, green, blue bytes; for i=1, bytes 11 to 13 get
            // 0x40, 0x50, 0x60.
            data[8 + 3 * i] = (byte)(rgb[i] >> 16);
            data[9 + 3 * i] = (byte)(rgb[i] >> 8);
            data[10 + 3 * i] = (byte)rgb[i];
        }
        File input = folder.newFile("in.px2");
        File output = new File(folder.getRoot(), "out.png");
        Files.write(input.toPath(), data);
        PX2Image.main(new String[] {input.getPath(), "png", output.getPath()});
        BufferedImage image = ImageIO.read(output);
        assertEquals(3, image.getWidth());
        assertEquals(2, image.getHeight());
        for(int i = 0; i < rgb.length; ++i)
            assertEquals(rgb[i], image.getRGB(i % 3, i / 3) & 0xFFFFFF);
    }
}
