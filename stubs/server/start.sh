#!/usr/bin/env bash
# Starts the stand-in wallet server: stubs/server/start.sh [port, default 8089] [seed file, default stubs/server/seed.json].
# JAVA_OPTS passes settings, e.g. -Dnative_sdk.enc_key=<the card SDK's key> for the save-card data.
# Compiles stubs/server/java (and the visa stand-in, whose card computations the issuer repeats) with javac against the Gson jar in the local Maven repository (fetched by `mvn -B test`).
set -euo pipefail
cd "$(dirname "$0")/../.."
GSON=$(ls ~/.m2/repository/com/google/code/gson/gson/*/gson-*.jar | grep -v sources | sort -V | tail -1)
mkdir -p target/wallet-server
javac -nowarn -d target/wallet-server -cp "$GSON" stubs/server/java/walletserver/*.java stubs/java/visa/VisaNative.java
exec java ${JAVA_OPTS:-} -cp "target/wallet-server:$GSON" walletserver.WalletServer "$@"
