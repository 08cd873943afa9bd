/*
 * Builds a PKCS#10 certificate signing request for a given key pair and returns it as DER bytes.
 * The subject name carries only the supplied email address, and the request is signed with the
 * pair's private key. Nothing is kept between calls.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.model.data.SubjectName;
import com.bradavio.konapayment.sdk.service.CsrGenerator;
import com.bradavio.konapayment.sdk.card.KonaLogger;

import java.io.IOException;
import java.security.KeyPair;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

class CsrGeneratorImpl implements CsrGenerator {
    private static final String TAG = "v0";

    @Override public byte[] generateCsr(KeyPair keyPair, String emailAddress) throws IOException,
            OperatorCreationException {
        KonaLogger.logMethodName(TAG);

        // create subject
        SubjectName subjectName = new SubjectName();
        subjectName.setEmailAddress(emailAddress);
        // The X500Principal constructor parses the distinguished-name text produced by SubjectName
        // and throws IllegalArgumentException if that text is not a valid name.
        X500Principal subject = new X500Principal(subjectName.toString());
        // SHA1withRSA needs an RSA private key, so a key pair of another type makes build fail
        // with OperatorCreationException.
        ContentSigner contentSigner =
                new JcaContentSignerBuilder("SHA1withRSA").build(keyPair.getPrivate());

        PKCS10CertificationRequest csr = new JcaPKCS10CertificationRequestBuilder(subject,
                keyPair.getPublic()).build(contentSigner);
        byte[] bytes = csr.toASN1Structure().getEncoded("DER");
        return bytes;
    }
}
