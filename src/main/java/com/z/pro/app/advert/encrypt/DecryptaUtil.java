/*
 * Builds and parses a framed payload that carries an AES key along with data encrypted under that
 * key. getEncodeObj encrypts the caller's key text with encrypt. encrypt adds a repeated md5 hex
 * string to each character, XORs the result with a keystream, and Base64-encodes it with '_' in
 * place of '='. getEncodeObj then puts the length of that text first as 8 little-endian bytes,
 * appends the AES/ECB Base64 ciphertext of the content, and Base64-encodes the whole frame.
 * getDecodeObj reverses each step: it splits the frame using the length prefix, recovers the key
 * with decrypta, and decrypts the rest with aesdecode.
 */
package com.z.pro.app.advert.encrypt;

import com.z.common.log.TLog;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecryptaUtil {
    /**
     * Passed as the secret to both encrypt and decrypta, so framing and parsing agree only while
     * both use the same value here.
     */
    public static final  String  key =  "";

    /**
     * Builds the result from a random UUID; the returned string is 32 chars long.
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

    private static String aesencode(String content,String key) {
        try {
            // AES accepts only 16-, 24- or 32-byte keys, so the key's UTF-8 length must be one of
            // these, or init throws and null is returned.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] bytes = cipher.doFinal(content.getBytes("utf-8"));

            String s = Base64.encode(bytes);

            return s;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * e.g. {10, -1} gives "0aff"; the & 0xFF turns a negative byte into 0-255 before formatting.
     */
    public static String bytesToHex(byte[] data){
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i=0;i<data.length;i++){
            //利用Integer.toHexString(int)来将byte转换成16进制字符串
            temp = Integer.toHexString(data[i] & 0xFF);
            if(temp.length()<2){
                //数组i位每个16进制的数 若十六进制字符串长度小于2 则拼上一个0
                stringBuffer.append(0);
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }



    /**
     * @Description: AES解密
     * @param encodeString 接收到的加密数据
     * @param key 的密钥
     * @return: String 解密后的数据
     */
    public static String decode(String encodeString,  String key)  {

        // Unlike aesdecode, this passes the text's UTF-8 bytes straight to the cipher with no
        // Base64 step, so it succeeds only when that length is a multiple of the 16-byte block and
        // the padding checks out; otherwise it returns null.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] bytes = cipher.doFinal(encodeString.getBytes("utf-8"));
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }
    }

    /**
     * Inverse of aesencode: Base64-decodes first, then decrypts under the same key-length rule,
     * returning UTF-8 text or null on any failure such as bad padding from a wrong key.
     */
    public static String aesdecode(String content,String key){
        String result=null;
        try {
            SecretKeySpec skey = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skey);
            byte[] bytes = cipher.doFinal(Base64.decode(content));

            result = new String(bytes,"UTF-8");

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int getWordCountCode(String code, String charsetName) {
        try {
            // Callers use this byte count as a character count, which matches only for ASCII text;
            // an unsupported charset name gives 0.
            return code.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 摘要，返回十六进制字符串
     * @param s
     * @return
     */
    public static String md5(String s) {
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // Uses the platform default charset, not UTF-8.
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // byte0 is sign-extended to int, but masking after the unsigned shift keeps the
                // nibble in 0-15: byte 0xAB (-85) yields 'a' then 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Concatenates in order bt1, bt2, bt3; getDecodeObj depends on this order to split the frame.
     */
    private static byte[] byteMerger(byte[] bt1, byte[] bt2,byte[] bt3){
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
        TLog.i("getEncodeObj-dataByte.length:"+bt3_1.length);
        return bt3_1;
    }
    public static String getEncodeObj(String key1,String content){

        String key2 = encrypt(key1,DecryptaUtil.key);
        TLog.i("getEncodeObj-key2.length()"+key2.length()+" key2:"+key2);

        // key2 is Base64 text with '_', all ASCII, so its char count equals the UTF-8 byte count
        // written after this prefix.
        byte[] par1= testnum(key2.length());
        TLog.i("getEncodeObj-par1.length:"+par1.length+""+bytesToHex(par1)+""+ conver2HexStr(par1));

        String con1=aesencode(content,key1);
        TLog.i("getEncodeObj-con1.length():"+con1.length()+""+ con1);

        try {
            // e.g. a 44-char key2 and a 24-char con1 give 8 + 44 + 24 = 76 bytes before the final
            // Base64.
            return Base64.encode(byteMerger(par1, key2.getBytes("utf-8"), con1.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }

    }

    /**
     * 字节数组转二进制字符串，以逗号分隔
     * @param bString
     * @return
     */
    public  static String conver2HexStr(byte[] bString)
    {
        // Writes each byte as unpadded binary, e.g. {5, -1} gives "101,11111111"; an empty array
        // makes the substring end -1 and throws StringIndexOutOfBoundsException.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bString.length; i++) {
            result.append(Long.toString(bString[i] & 0xff, 2)+",");
        }
        return result.toString().substring(0, result.length()-1);
    }

    public static  String getDecodeObj(String baseStr){

        // Turns '-' back into '=' so that Base64 padding received as '-' decodes.
        baseStr = baseStr.replace("-","=");
        TLog.i("decrypta-encode:"+baseStr);

        byte[] dataByte =Base64.decode(baseStr);
        TLog.i("getDecodeObj-dataByte.length:"+dataByte.length);

        // If fewer than 8 bytes decode, copyOfRange pads with zeros, so the length reads low
        // instead of throwing.
        byte[] par1Byte=Arrays.copyOfRange(dataByte, 0, 8);
        TLog.i("getDecodeObj-par1.length:"+par1Byte.length);

        long pare =bytesToLong(par1Byte);
        TLog.i("getDecodeObj-key2.length()"+pare);

        // A prefix larger than the bytes that remain pads key2Byte with zeros, and the next
        // copyOfRange then starts past the array end and throws.
        byte[] key2Byte=Arrays.copyOfRange(dataByte, 8,(int) pare+8);
        TLog.i("getDecodeObj-key2Byte.length:"+key2Byte.length);

        byte[] con1Byte=Arrays.copyOfRange(dataByte, 8+(int)pare,dataByte.length);
        TLog.i("getDecodeObj-con1Byte.length:"+con1Byte.length);

        String key2 =null;
        try {
            key2= new String(key2Byte, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            key2 = "";
        }
        TLog.i("getDecodeObj-key2:"+key2);

        String key1;
        // The shared field goes first and the wrapped key second, mirroring encrypt(key1, key) in
        // getEncodeObj.
        key1= DecryptaUtil.decrypta(key,key2);

        // Uses the default charset; the bytes are Base64 ASCII, so any ASCII-compatible default
        // decodes them the same.
        String con1=new String(con1Byte);
        TLog.i("getDecodeObj-con1:"+con1);

        String re =aesdecode(con1,key1);
        return   re;
    }


    //加密
    private static String encrypt(String origData, String keys) {
        keys = md5(keys);
        //计算字符串的个数
        int dataLength =getWordCountCode(origData, "UTF-8");
        //计算密钥的个数
        int keyLength =getWordCountCode(keys,"UTF-8");

        // Repeats the hex hash up to the data length; with a 32-char hash and 40 data chars, key
        // positions 0-31 then 0-7 are used.
        StringBuffer KeyStr = new StringBuffer();
        int keyNum = 0;
        // dataLength counts UTF-8 bytes but indexes chars, so non-ASCII origData makes charAt run
        // past the end and throw.
        for(int i=0;i<dataLength;i++)
        {
            if(keyNum==keyLength)
            {
                keyNum=0;
            }
            KeyStr.append(keys.charAt(keyNum++));
        }
        //整型数组，用来存储加密后的Unicode编码
        int[] encrypt= new int [dataLength];
        for(int i=0;i<dataLength;i++)
        {
            // % binds only to the key char; ASCII (at most 127) plus a hex digit (at most 102)
            // stays below 256, e.g. 'a' + '3' = 97 + 51 = 148.
            encrypt[i]=origData.charAt(i)+KeyStr.charAt(i)%256;

        }

        int[] jiami= new int [256];

        //密钥调度算法
        for(int i=0;i<256;i++)
        {
            jiami[i]=i;

        }
        //初始化 j
        int j=0;
        // The swaps mix in no key bytes, so the permutation, and the keystream drawn from it, is
        // the same on every call; decrypta rebuilds it identically, which is what lets the XOR
        // cancel.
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

            // temp is 0-255, so the XOR stays below 256: 148 ^ 16 = 132, stored by the cast as
            // byte -124.
            int temp=jiami[(jiami[i]+jiami[j])%256];
            encrypt[k]=encrypt[k]^temp;
            result[k]=(byte)encrypt[k];
        }
        TLog.i("encrypt-result.length:" +result.length);
        String encode= Base64.encode(result);
        TLog.i("encrypt-encode:" +encode);
        // decrypta turns '_' back into '=' before decoding.
        encode=encode.replace("=","_");
        return  encode;
    }

    //解密
    private static String decrypta(String orginkey, String encrypts) {
        encrypts=encrypts.replace("_","=");
        byte[] jiemi = Base64.decode(encrypts);
        int len = jiemi.length;
        //解密

        int[] jmi = new int [256];
        //密钥调度算法
        for(int k=0;k<256;k++)
        {
            jmi[k]=k;
        }
        //初始化 jt
        int jt=0;
        for(int k=0;k<256;k++)
        {
            jt=(jt+jmi[k])%256;
            int tamp=jmi[k];
            jmi[k]=jmi[jt];
            jmi[jt]=tamp;
        }
        //密钥流的生成
        int it=0;
        jt=0;
        int[] cipherText1=new int[len];
        for (int m=0;m<len ;m++)
        {
            it++;
            it=it%256;
            jt=(jt+jmi[it])%256;
            int tmp=jmi[it];
            jmi[it]=jmi[jt];
            jmi[jt]=tmp;

            int temp=jmi[(jmi[it]+jmi[jt])%256];
            // jiemi[m] is a signed byte, so the stored -124 XOR 16 gives -108, not 148.
            cipherText1[m]=jiemi[m]^temp;

        }
        orginkey = md5(orginkey);
        int dataLength =getWordCountCode(orginkey,"UTF-8");
        int kIndex = 0;

        StringBuffer KeyStr = new StringBuffer();

        // Repeats the hashed key to the decoded byte count, giving the same per-position key chars
        // that encrypt used.
        for(int a=0;a<len;a++)
        {
            if(kIndex==dataLength)
            {
                kIndex=0;
            }
            KeyStr.append(orginkey.charAt(kIndex++));

        }

        StringBuffer entest = new StringBuffer();
        TLog.i("len:"+len);

        for (int t=0;t<len;t++ )
        {
            if (cipherText1[t]<KeyStr.charAt(t)) //负数解决
            {
                // e.g. -108 is below '3' (51), so (-108 + 256) - 51 = 97, giving 'a'.
                int a=(cipherText1[t]+256)-KeyStr.charAt(t);
                char ss =(char)a;
                entest.append(ss);
            }
            else
            {
                int b=cipherText1[t]-KeyStr.charAt(t);
                char ss =(char)b;
                entest.append(ss);
            }
        }

        return  entest.toString();
    }

    /**
     * e.g. 44 becomes 2C 00 00 00 00 00 00 00; bytesToLong reads the bytes back in the same order.
     */
    private static byte[] testnum(long length){

        ByteBuffer longBuffer = ByteBuffer.allocate(8);
        longBuffer.order(ByteOrder.LITTLE_ENDIAN);
        longBuffer.putLong(length);
        return longBuffer.array();


    }


    public static long bytesToLong(byte[] b) {
        // Reads b[0..7] little-endian; an array shorter than 8 bytes makes wrap throw
        // IndexOutOfBoundsException.
        ByteBuffer longBuffer = ByteBuffer.wrap(b, 0, 8);
        longBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return   longBuffer.getLong();
    }





}
