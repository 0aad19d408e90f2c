/*
 * Moves study records from one account to another. mergeUser parses both ids and checks that both
 * users exist in cas_user. It then repoints mem_id from source to target in each study table on
 * one connection with auto-commit off, committing only after every table has been updated.
 */
package com.dj.zfwx.base.service.impl;

import com.dj.zfwx.base.service.MergeUserAccountService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * MergeUserAccountService on plain JDBC: moves the source user's study records to the target user in
 * one transaction.
 */
public class MergeUserAccountServiceImpl implements MergeUserAccountService
{
    /**
     * The tables are updated in this order, and each must have a mem_id column.
     */
    private static final String[] STUDY_TABLES = {"dj_stucourse", "dj_stucw", "dj_stucwtime", "dj_stucwday"};

    private final String jdbcUrl;

    public MergeUserAccountServiceImpl(String jdbcUrl)
    {
        this.jdbcUrl = jdbcUrl;
    }

    public boolean mergeUser(String sourceId, String targetId)
    {
        long source;
        long target;
        try {
            // A null or non-numeric id returns false before any connection is opened.
            source = Long.parseLong(sourceId);
            target = Long.parseLong(targetId);
        } catch (NumberFormatException e) {
            return false;
        }
        try (Connection connection = DriverManager.getConnection(jdbcUrl)) {
            // Existence is checked while auto-commit is still on, before the transaction starts.
            if (!userExists(connection, source) || !userExists(connection, target)) {
                return false;
            }
            connection.setAutoCommit(false);
            for (String table : STUDY_TABLES) {
                try (PreparedStatement move = connection.prepareStatement(
                        "UPDATE " + table + " SET mem_id = ? WHERE mem_id = ?")) {
                    move.setLong(1, target);
                    move.setLong(2, source);
                    // Row counts are ignored, so a table with no rows for the source still ends in
                    // true, as does a merge of a user into itself.
                    move.executeUpdate();
                }
            }
            connection.commit();
            return true;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean userExists(Connection connection, long id) throws SQLException
    {
        try (PreparedStatement select = connection.prepareStatement("SELECT 1 FROM cas_user WHERE id = ?")) {
            select.setLong(1, id);
            try (ResultSet row = select.executeQuery()) {
                // next() is true when at least one row has that id.
                return row.next();
            }
        }
    }
}
