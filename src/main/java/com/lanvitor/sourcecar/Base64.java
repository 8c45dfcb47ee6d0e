/*
 * Encodes bytes to Base64 text and decodes it back, using the '+' and '/' alphabet with '='
 * padding. A static initializer builds encodeTable, which maps a 6-bit value to its character, and
 * decodeTable, which maps an ASCII character to its value or -1. encode turns each three bytes
 * into four characters, then pads a final one or two bytes. decode strips whitespace, requires a
 * length divisible by four, strictly decodes all but the last group, and then checks the padding
 * of the last one. Malformed input makes decode return null rather than throw.
 */
package com.lanvitor.sourcecar;

public final class Base64
{
    private static char[] encodeTable = new char[64];
    private static byte[] decodeTable = new byte[128];
    private static char PAD_CHAR = '=';
    static
    {
        // Every slot starts as -1, so any character not assigned below is treated as invalid.
        for (int i = 0; i < decodeTable.length; i++)
        {
            decodeTable[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--)
        {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--)
        {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--)
        {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        for (int i = 0; i <= 25; i++)
        {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++)
        {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++)
        {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
    private static boolean isPadding(char c)
    {
        return c == PAD_CHAR;
    }
    private static boolean isValidBase64Char(char c)
    {
        // Characters of 128 and above are rejected before they could index past the 128-entry
        // table.
        return c < 128 && decodeTable[c] != -1;
    }
    public static String encode(byte[] data)
    {
        if (data == null)
        {
            return null;
        }
        // The bit count modulo 24 is 0, 8 or 16, e.g. 5 bytes = 40 bits gives one full group plus
        // 16 leftover bits, so 8 output characters.
        int len = data.length * 8;
        if (len == 0)
        {
            return "";
        }
        int twelve = len % 24;
        int quad = len / 24;
        int nQuadruplet = quad;
        if (twelve != 0)
        {
            quad++;
        }
        char[] out = new char[quad * 4];
        int idx = 0;
        int i = 0;
        for (int j = 0; j < nQuadruplet; j++)
        {
            byte b1 = data[i++];
            byte b2 = data[i++];
            byte b3 = data[i++];
            byte l3 = (byte) (b2 & 0xf);
            byte l2 = (byte) (b1 & 0x3);
            // Java shifts a negative byte in with sign bits, so XOR with 0xc0 clears the two
            // copied top bits, e.g. b1 = -1 gives 0x3F = 63 ('/').
            byte h3 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
            // Likewise 0xf0 clears four sign bits, e.g. (byte) 0xA5 >> 4 becomes 0x0A.
            byte h2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
            byte h1 = (byte) ((b3 & ~0x7f) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xfc);
            out[idx++] = encodeTable[h3];
            // The second character joins the low two bits of b1 with the high four bits of b2.
            out[idx++] = encodeTable[h2 | (l2 << 4)];
            out[idx++] = encodeTable[l3 << 2 | h1];
            out[idx++] = encodeTable[b3 & 0x3f];
        }
        // One leftover byte gives two characters plus "==".
        if (twelve == 8)
        {
            byte b1 = data[i];
            byte l2 = (byte) (b1 & 0x3);
            byte h3 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
            out[idx++] = encodeTable[h3];
            out[idx++] = encodeTable[l2 << 4];
            out[idx++] = PAD_CHAR;
            out[idx++] = PAD_CHAR;
        }
        else if (twelve == 16)
        {
            byte b1 = data[i++];
            byte b2 = data[i];
            byte l3 = (byte) (b2 & 0xf);
            byte l2 = (byte) (b1 & 0x3);
            byte h3 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 2 : (b1 >> 2) ^ 0xc0);
            byte h2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
            out[idx++] = encodeTable[h3];
            out[idx++] = encodeTable[h2 | (l2 << 4)];
            out[idx++] = encodeTable[l3 << 2];
            out[idx++] = PAD_CHAR;
        }
        return new String(out);
    }
    public static byte[] decode(String str)
    {
        if (str == null)
        {
            return null;
        }
        char[] data = str.toCharArray();
        // Whitespace is removed in place; len counts only the characters kept at the front of
        // data.
        int len = stripWhitespace(data);

        // E.g. "QUJD\n" keeps 4 characters and decodes, while "QUJ" returns null.
        if (len % 4 != 0)
        {
            return null;
        }

        int tripletCount = len / 4;
        // An empty or whitespace-only string decodes to an empty array.
        if (tripletCount == 0)
        {
            return new byte[0];
        }
        int outLen = tripletCount * 3;
        byte[] out = new byte[outLen];
        int i = 0;
        int idx = 0;
        // Every group but the last must hold four alphabet characters; '=' here fails
        // isValidBase64Char and yields null.
        for (int j = 0; j < tripletCount - 1; j++)
        {
            char c1 = data[i++];
            char c2 = data[i++];
            char c3 = data[i++];
            char c4 = data[i++];
            if (!isValidBase64Char(c1) || !isValidBase64Char(c2)
                    || !isValidBase64Char(c3) || !isValidBase64Char(c4))
            {
                return null;
            }
            byte l1 = decodeTable[c1];
            byte l2 = decodeTable[c2];
            byte l3 = decodeTable[c3];
            byte l4 = decodeTable[c4];
            // E.g. "TWFu" gives values 19, 22, 5, 46: 76|1 = 77 'M', 96|1 = 97 'a', 320|46
            // truncated to 110 'n'.
            out[idx++] = (byte) (l1 << 2 | l2 >> 4);
            out[idx++] = (byte) ((l2 & 0xf) << 4 | (l3 >> 2 & 0xf));
            out[idx++] = (byte) (l3 << 6 | l4);
        }
        // In the last group the first two characters must always be real data.
        char c1 = data[i++];
        char c2 = data[i++];
        if (!isValidBase64Char(c1) || !isValidBase64Char(c2))
        {
            return null;
        }
        char c3 = data[i++];
        char c4 = data[i++];
        byte l1 = decodeTable[c1];
        byte l2 = decodeTable[c2];
        if (!isValidBase64Char(c3) || !isValidBase64Char(c4))
        {
            if (isPadding(c3) && isPadding(c4))
            {
                // "xx==" carries one byte, so the low four bits of c2 must be zero, e.g. "TQ=="
                // decodes to 'M'.
                if ((l2 & 0xf) != 0)
                {
                    return null;
                }
                // The result is trimmed to the bytes decoded so far plus the final one.
                byte[] tmp = new byte[idx + 1];
                System.arraycopy(out, 0, tmp, 0, idx);
                tmp[idx] = (byte) (l1 << 2 | l2 >> 4);
                return tmp;
            }
            else if (isValidBase64Char(c3) && isPadding(c4))
            {
                byte l3 = decodeTable[c3];
                // "xxx=" carries two bytes, so the low two bits of c3 must be zero.
                if ((l3 & 0x3) != 0)
                {
                    return null;
                }
                byte[] tmp = new byte[idx + 2];
                System.arraycopy(out, 0, tmp, 0, idx);
                tmp[idx++] = (byte) (l1 << 2 | l2 >> 4);
                tmp[idx] = (byte) ((l2 & 0xf) << 4 | (l3 >> 2 & 0xf));
                return tmp;
            }
            else
            {
                // Any other mix, such as "x=x=" or a stray symbol, is rejected.
                return null;
            }
        }
        else
        {
            // No padding, so the full group fills the last three slots of out.
            byte l3 = decodeTable[c3];
            byte l4 = decodeTable[c4];
            out[idx++] = (byte) (l1 << 2 | l2 >> 4);
            out[idx++] = (byte) ((l2 & 0xf) << 4 | (l3 >> 2 & 0xf));
            out[idx++] = (byte) (l3 << 6 | l4);
        }
        return out;
    }
    /**
     * Compacts the array by overwriting its front and returns the kept length, or 0 for null.
     */
    private static int stripWhitespace(char[] data)
    {
        if (data == null)
        {
            return 0;
        }
        int bytesCopied = 0;
        for (char c : data)
        {
            if (isWhitespace(c))
            {
                continue;
            }
            data[bytesCopied++] = c;
        }
        return bytesCopied;
    }
    private static boolean isWhitespace(char c)
    {
        // Only these four characters are skipped; any other whitespace reaches validation and
        // fails it.
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
