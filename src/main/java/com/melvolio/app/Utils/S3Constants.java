/*
 * Bucket, Cognito pool and region settings for S3 access; S3UploadChecker reads BUCKET_NAME.
 */
package com.melvolio.app.Utils;

public class S3Constants {
    public static final String BUCKET_NAME = "example-bucket";
    public static final String COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID";
    public static final String COGNITO_POOL_REGION = "eu-west-1";
    public static final String BUCKET_REGION = "eu-west-1";
}
