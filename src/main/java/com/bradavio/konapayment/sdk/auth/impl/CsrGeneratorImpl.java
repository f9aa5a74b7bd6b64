/*
 * Builds a PKCS#10 certificate signing request for a key pair and returns it as DER bytes. The
 * subject name comes from a CsrCertificateInfo whose email address is set to the user id. The
 * request carries the public key and is signed with the matching private key.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.model.data.CsrCertificateInfo;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.io.IOException;
import java.security.KeyPair;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

class CsrGeneratorImpl implements CsrGenerator {
  private static final String logTag = "x0";

  @Override public byte[] generateCsr(KeyPair keyPair, String userId)
      throws IOException, OperatorCreationException {
    Logger.logMethodName(logTag);

    CsrCertificateInfo csrCertificateInfo = new CsrCertificateInfo();
    csrCertificateInfo.setEmailAddress(userId);
    // The subject is parsed from CsrCertificateInfo.toString(), so that string must be a valid
    // X.500 distinguished name; otherwise X500Principal throws IllegalArgumentException.
    X500Principal x500Principal = new X500Principal(csrCertificateInfo.toString());

    String signatureAlgorithm = "SHA256withRSA";
    // SHA256withRSA requires an RSA private key, and failures to create the signer surface as
    // OperatorCreationException.
    ContentSigner sigGen =
        new JcaContentSignerBuilder(signatureAlgorithm).build(keyPair.getPrivate());

    JcaPKCS10CertificationRequestBuilder csrBuilder =
        new JcaPKCS10CertificationRequestBuilder(x500Principal, keyPair.getPublic());
    PKCS10CertificationRequest csr = csrBuilder.build(sigGen);

    CertificationRequest asn1Structure = csr.toASN1Structure();
    // DER gives one fixed byte encoding of the request, which is what the caller receives.
    byte[] encoded = asn1Structure.getEncoded(ASN1Encoding.DER);
    return encoded;
  }
}
