/*
 * Stand-in for the white-box cryptography library that com.bradavio.konawhiteboxcryptography.KonaWbc loads
 * (System.loadLibrary("") finds it as lib.so). The vendor's library keeps its AES key hidden in tables it reads
 * from the assets; this one keeps its own key below and hands each 16-byte block to the JDK's AES (javax.crypto).
 */
#include <jni.h>
#include <string.h>

static const jbyte stand_in_key[16] = {
    0x3b, 0x71, 0x0e, 0x95, 0x2c, 0x48, 0xd6, 0x1f, 0x67, 0xa2, 0x5d, 0x80, 0xe9, 0x14, 0xc3, 0x7a
};

static int initialized = 0;

JNIEXPORT void JNICALL
Java_com_bradavio_konawhiteboxcryptography_KonaWbc_initializeWBCryptography(JNIEnv *env, jobject self, jobject assetManager) {
    initialized = assetManager != NULL;
}

/* AES/ECB/NoPadding over the block values (one byte each); NULL with a pending Java exception on failure. */
static jintArray run_aes(JNIEnv *env, jintArray input, jint mode_field_is_encrypt) {
    if (!initialized) {
        jclass ise = (*env)->FindClass(env, "java/lang/IllegalStateException");
        (*env)->ThrowNew(env, ise, "white-box cryptography is not initialized");
        return NULL;
    }
    jsize len = (*env)->GetArrayLength(env, input);
    jint *values = (*env)->GetIntArrayElements(env, input, NULL);
    jbyteArray data = (*env)->NewByteArray(env, len);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    for (jsize i = 0; i < len; i++) {
        bytes[i] = (jbyte) (values[i] & 0xFF);
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, 0);
    (*env)->ReleaseIntArrayElements(env, input, values, JNI_ABORT);

    jbyteArray key = (*env)->NewByteArray(env, 16);
    (*env)->SetByteArrayRegion(env, key, 0, 16, stand_in_key);
    jclass specClass = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jmethodID specInit = (*env)->GetMethodID(env, specClass, "<init>", "([BLjava/lang/String;)V");
    jobject spec = (*env)->NewObject(env, specClass, specInit, key, (*env)->NewStringUTF(env, "AES"));

    jclass cipherClass = (*env)->FindClass(env, "javax/crypto/Cipher");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, cipherClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;");
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherClass, getInstance, (*env)->NewStringUTF(env, "AES/ECB/NoPadding"));
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    jfieldID modeField = (*env)->GetStaticFieldID(env, cipherClass, mode_field_is_encrypt ? "ENCRYPT_MODE" : "DECRYPT_MODE", "I");
    jint mode = (*env)->GetStaticIntField(env, cipherClass, modeField);
    jmethodID init = (*env)->GetMethodID(env, cipherClass, "init", "(ILjava/security/Key;)V");
    (*env)->CallVoidMethod(env, cipher, init, mode, spec);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    jmethodID doFinal = (*env)->GetMethodID(env, cipherClass, "doFinal", "([B)[B");
    jbyteArray out = (jbyteArray) (*env)->CallObjectMethod(env, cipher, doFinal, data);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }

    jsize outLen = (*env)->GetArrayLength(env, out);
    jbyte *outBytes = (*env)->GetByteArrayElements(env, out, NULL);
    jintArray result = (*env)->NewIntArray(env, outLen);
    jint *resultValues = (*env)->GetIntArrayElements(env, result, NULL);
    for (jsize i = 0; i < outLen; i++) {
        resultValues[i] = outBytes[i] & 0xFF;
    }
    (*env)->ReleaseIntArrayElements(env, result, resultValues, 0);
    (*env)->ReleaseByteArrayElements(env, out, outBytes, JNI_ABORT);
    return result;
}

JNIEXPORT jintArray JNICALL
Java_com_bradavio_konawhiteboxcryptography_KonaWbc_wbcEncrypt(JNIEnv *env, jobject self, jintArray input) {
    return run_aes(env, input, 1);
}

JNIEXPORT jintArray JNICALL
Java_com_bradavio_konawhiteboxcryptography_KonaWbc_wbcDecrypt(JNIEnv *env, jobject self, jintArray input) {
    return run_aes(env, input, 0);
}
