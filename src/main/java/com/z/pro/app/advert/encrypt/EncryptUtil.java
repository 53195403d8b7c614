/*
 * Builds the same frame that DecryptaUtil.getDecodeObj parses, without logging: an 8-byte
 * little-endian length, the keystream-encrypted key text from encrypt, then the AES/ECB Base64
 * ciphertext of the content, all Base64-encoded. It also provides random key generators and the
 * matching AES decrypt step. Unlike DecryptaUtil, the AES helpers here turn key text into bytes
 * with the platform default charset.
 */
package com.z.pro.app.advert.encrypt;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    public static String getEncodeObj(String key1,String content){
        String con1;
        // Takes a literal second argument rather than DecryptaUtil.key, so
        // DecryptaUtil.getDecodeObj recovers key1 only when both secrets hash alike.
        String key2 = EncryptUtil.encrypt(key1,"");
        byte[] b1= EncryptUtil.testnum(key2.length());
        // aseencode takes the plaintext first and the AES key second, despite its parameter names.
        con1=EncryptUtil.aseencode(content,key1);
        try {
            byte[] dataByte=EncryptUtil.byteMerger(b1,key2.getBytes("utf-8"),con1.getBytes("utf-8"));
            return Base64.encode(dataByte);
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }

    }

    /**
     * Same routine as DecryptaUtil.get16Key: 16 reversed hex digits from the UUID's first 18 chars
     * at positions 1-16 of a 32-char array.
     */
    public static String get16Key(){
        String key = UUID.randomUUID().toString();
        char[] chars = new char[32];
        for (int i = (key.length()/2), j = 1; i > 0; --i){
        if(key.charAt(i-1) != '-'){
            chars[j++] = key.charAt(i-1);
        }
        }
        return String.valueOf(chars);
        }

        /**
         * @descri 随机字符串
         * @param stringNum  字符串长度
         * @return 最终字符串 */
        public static String get16Key(int stringNum){
            // Draws stringNum chars from these 36 lowercase letters and digits; zero or a negative
            // count gives an empty string, and 16 gives a 16-byte ASCII key that fits AES-128.
            String charName = "abcdefghijklmnopqrstuvwxyz0123456789";
            final int maxNum = charName.length();
            StringBuilder bs = new StringBuilder();
            SecureRandom r = new SecureRandom();
            int i;
            for (int j = 0; j < stringNum; j++) {
            i = Math.abs(r.nextInt(maxNum));
            bs.append(charName.charAt(i));
            }
            return bs.toString();
        }

    //加密
    public static String encrypt(String orginput, String key) {
        // Same algorithm as DecryptaUtil.encrypt, public and without logging, so
        // DecryptaUtil.decrypta reverses it when given the same secret.
        key = EncryptUtil.md5(key);
        //计算字符串的个数
        int dataLength =getWordCountCode(orginput, "UTF-8");
        //计算密钥的个数
        int keyLength =getWordCountCode(key,"UTF-8");

        StringBuffer KeyStr = new StringBuffer();
        int keyNum = 0;
        for(int i=0;i<dataLength;i++)
        {
            if(keyNum==keyLength)
            {
                keyNum=0;
            }
            KeyStr.append(key.charAt(keyNum++));
        }
        //整型数组，用来存储加密后的Unicode编码
        int[] encrypt= new int [dataLength];
        for(int i=0;i<dataLength;i++)
        {
            // Requires ASCII input in the same way, since dataLength counts UTF-8 bytes but
            // indexes chars.
            encrypt[i]=orginput.charAt(i)+KeyStr.charAt(i)%256;

        }

        int[] jiami= new int [256];

        //密钥调度算法
        for(int i=0;i<256;i++)
        {
            jiami[i]=i;

        }
        //初始化 j
        int j=0;
        // Key-independent permutation, identical to the one on the decrypt side.
        for(int i=0;i<256;i++)
        {
            j=(j+jiami[i])%256;
            int tamp=jiami[i];
            jiami[i]=jiami[j];
            jiami[j]=tamp;
        }
        //密钥流的生成

        int i=0;
        j=0;

        byte[] result= new byte[dataLength];
        for (int k = 0; k < encrypt.length; k++) {
            i++;
            i=i%256;
            j=(j+jiami[i])%256;
            int tmp=jiami[i];
            jiami[i]=jiami[j];
            jiami[j]=tmp;

            int temp=jiami[(jiami[i]+jiami[j])%256];
            encrypt[k]=encrypt[k]^temp;
            result[k]=(byte)encrypt[k];
        }
        String encode= Base64.encode(result);
        // '_' replaces '=' to match DecryptaUtil.decrypta.
        encode=encode.replace("=","_");
        return  encode;
    }


    public static byte[] testnum(long length){

        // Little-endian to match DecryptaUtil.bytesToLong.
        ByteBuffer longBuffer = ByteBuffer.allocate(8);
        longBuffer.order(ByteOrder.LITTLE_ENDIAN);
        longBuffer.putLong(length);

        return longBuffer.array();


    }

    public  static String aseencode(String key, String key1) {
        try {
            // getBytes() uses the default charset; init throws unless this gives 16, 24 or 32
            // bytes, and the method then returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key1.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] bytes = cipher.doFinal(key.getBytes("utf-8"));

            String s = Base64.encode(bytes);
            return s;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
    private static int getWordCountCode(String code, String charsetName) {
        try {
            // Byte length in the named charset, used by encrypt as a char count; an unsupported
            // charset gives 0.
            return code.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String md5(String s) {
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Masking after the unsigned shift keeps each nibble 0-15 for negative bytes too.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The order bt1, bt2, bt3 defines the frame layout.
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2,byte[] bt3){
        byte[] bt3_1 = new byte[bt1.length + bt2.length+ bt3.length];
        int i=0;
        for(byte byte1:bt1){
            bt3_1[i] = byte1;
            i++;
        }
        for(byte byte2:bt2){
            bt3_1[i] = byte2;
            i++;
        }
        for(byte byte3:bt3){
            bt3_1[i] = byte3;
            i++;
        }

        return bt3_1;
    }

    public static String decrypta(String key1, String key2){
        key1 = EncryptUtil.md5(key1);
        return  "";

    }

    public static  String aesdecode(String input,String key1){
        try {
            // Inverse of aseencode: Base64-decodes first, then decrypts with default-charset key
            // bytes; the plaintext is also decoded with the default charset, and any failure
            // returns null.
            byte[] bytes = Base64.decode(input);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key1.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            bytes = cipher.doFinal(bytes);
            String result = new String(bytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
