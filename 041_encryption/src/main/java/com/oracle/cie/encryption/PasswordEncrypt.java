/*
 * Encrypts the first command-line argument through the shared proxy and prints it; with no
 * arguments it prints a notice and exits with status 0.
 */
package com.oracle.cie.encryption;

import java.io.IOException;

public class PasswordEncrypt{

    public PasswordEncrypt(){}
    public static void main(String[] args) throws EncryptionException, IOException {
        if((args.length == 0)){
            System.out.println("No clear text password supplied.");
            System.exit(0);
        }

        System.out.println("The encrypted password: " + PasswordEncryptionProxy.getPasswordEncryptionProxy().encrypt(args[0]));
    }
}
